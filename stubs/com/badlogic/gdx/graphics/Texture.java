// Stand-in for libGDX's Texture: an image file, loaded but drawn nowhere.
package com.badlogic.gdx.graphics;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class Texture {
	/** Opens the file, so a missing one fails to load, and closes it: no pixels are kept. */
	public Texture(FileHandle file) {
		InputStream in = file.read();
		try {
			in.close();
		} catch (IOException e) {
			throw new UncheckedIOException("Couldn't load file: " + file.path(), e);
		}
	}

	public Texture(String internalPath) {
		this(Gdx.files.internal(internalPath));
	}
}
