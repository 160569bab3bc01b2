// Stand-in for libGDX's GlyphLayout, under the name the sources use: measures a text in a font.
package com.badlogic.gdx.graphics.g2d;

public class i {
	/** width */
	public float b_3;
	public float height;

	/** setText(font, text): the width is the sum of the characters' advances, the height a line's. */
	public void a(BitmapFont font, CharSequence text) {
		float width = 0;
		for (int k = 0; k < text.length(); k++)
			width += font.advance(text.charAt(k));
		b_3 = width;
		height = font.getLineHeight();
	}
}
