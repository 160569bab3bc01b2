// Stand-in for libGDX's Files: internal files are the application's bundled resources.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
	FileHandle internal(String path);
}
