// Stand-in for libGDX's Texture: an image file, loaded but drawn nowhere.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

public class Texture {
	public Texture(FileHandle file) {
		// SKELETON
	}

	public Texture(String internalPath) {
		// SKELETON
	}
}
