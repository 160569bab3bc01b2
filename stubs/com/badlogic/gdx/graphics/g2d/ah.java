// Stand-in for libGDX's TextureRegion, under the name the sources use: a named rectangle of an atlas page.
package com.badlogic.gdx.graphics.g2d;

public class ah {
	private final int width;
	private final int height;

	ah(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getRegionWidth() {
		return width;
	}

	public int getRegionHeight() {
		return height;
	}
}
