// Stand-in for libGDX's Sound.
package com.badlogic.gdx.audio;

public interface Sound {
	/** play(): returns the id of the playing instance. */
	long a();
}
