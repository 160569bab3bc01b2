// Stand-in for libGDX's GlyphLayout, under the name the sources use: measures a text in a font.
package com.badlogic.gdx.graphics.g2d;

public class i {
	/** width */
	public float b_3;
	public float height;

	/** setText(font, text) */
	public void a(BitmapFont font, CharSequence text) {
		// SKELETON
	}
}
