// Stand-in for libGDX's FileHandle, for internal files: a resource on the class path.
package com.badlogic.gdx.files;

import java.io.InputStream;

public class FileHandle {
	private final String path;

	public FileHandle(String path) {
		this.path = path;
	}

	public String path() {
		return path;
	}

	/** The file beside this one with the given name. */
	public FileHandle sibling(String name) {
		int slash = path.lastIndexOf('/');
		return new FileHandle(slash < 0 ? name : path.substring(0, slash + 1) + name);
	}

	public boolean exists() {
		return FileHandle.class.getClassLoader().getResource(path) != null;
	}

	/** Opens the file; a missing file fails, as in libGDX. */
	public InputStream read() {
		InputStream in = FileHandle.class.getClassLoader().getResourceAsStream(path);
		if (in == null)
			throw new RuntimeException("File not found: " + path + " (Internal)");
		return in;
	}
}
