// Stand-in for libGDX's desktop Preferences: named integer values kept in a Java properties file.
package com.badlogic.gdx.backends.lwjgl3;

import com.badlogic.gdx.Preferences;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

class Lwjgl3Preferences implements Preferences {
	private final Path file;
	private final Properties values = new Properties();

	/** The values saved in file, if it exists. */
	Lwjgl3Preferences(Path file) {
		this.file = file;
		if (Files.exists(file)) {
			try (InputStream in = Files.newInputStream(file)) {
				// This stub reads and writes plain properties, where libGDX's desktop preferences
				// use the XML properties format.
				values.load(in);
			} catch (IOException e) {
				throw new UncheckedIOException("Cannot read preferences " + file, e);
			}
		}
	}

	@Override
	public int getInteger(String key, int defValue) {
		String value = values.getProperty(key);
		if (value == null)
			return defValue;
		try {
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return defValue;
		}
	}

	@Override
	public Preferences putInteger(String key, int val) {
		values.setProperty(key, Integer.toString(val));
		return this;
	}

	/** Writes the values to the file, making its folder if needed. */
	@Override
	public void flush() {
		try {
			Path folder = file.getParent();
			if (folder != null)
				Files.createDirectories(folder);
			try (OutputStream out = Files.newOutputStream(file)) {
				values.store(out, null);
			}
		} catch (IOException e) {
			throw new UncheckedIOException("Cannot write preferences " + file, e);
		}
	}
}
