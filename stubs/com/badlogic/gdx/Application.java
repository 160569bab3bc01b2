// Stand-in for libGDX's Application interface.
package com.badlogic.gdx;

public interface Application {
	/** exit(): ends the loop after this frame. */
	void d();

	Preferences getPreferences(String name);
}
