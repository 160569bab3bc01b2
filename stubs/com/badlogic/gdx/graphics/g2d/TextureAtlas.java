// Stand-in for libGDX's TextureAtlas: reads a text atlas for its regions' names and sizes.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

public class TextureAtlas {
	public TextureAtlas(String internalPackFile) {
		// SKELETON
	}

	/** findRegion(name): null when the atlas has no such region. */
	public ah a(String name) {
		return null; // SKELETON
	}

	/** findRegion(name), the name world/Player and world/Platform use. */
	public ah region(String name) {
		return a(name);
	}
}
