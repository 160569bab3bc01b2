// Stand-in for libGDX's BitmapFont: reads a text (BMFont) font file for its glyphs' advances.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

public class BitmapFont {
	public BitmapFont(FileHandle fontFile) {
		// SKELETON
	}

	/** Draws the text with its top left at x, y; returns its layout. */
	public i draw(z batch, CharSequence str, float x, float y) {
		return null; // SKELETON
	}
}
