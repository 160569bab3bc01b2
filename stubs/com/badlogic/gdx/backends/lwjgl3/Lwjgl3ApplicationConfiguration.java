// Stand-in for libGDX's desktop backend configuration: the window's size.
package com.badlogic.gdx.backends.lwjgl3;

public class Lwjgl3ApplicationConfiguration {
	int width = 640;
	int height = 480;

	public void setWindowedMode(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
