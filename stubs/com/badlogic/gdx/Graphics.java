// Stand-in for libGDX's Graphics interface.
package com.badlogic.gdx;

public interface Graphics {
	/** getWidth() of the screen in pixels. */
	int a();

	/** getHeight() of the screen in pixels. */
	int b();

	float getDeltaTime();
}
