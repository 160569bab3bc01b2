// Stand-in for libGDX's StretchViewport, under the name the sources use.
package com.badlogic.gdx.utils.c;

public class a {
	private final float worldWidth;
	private final float worldHeight;

	public a(float worldWidth, float worldHeight) {
		this.worldWidth = worldWidth;
		this.worldHeight = worldHeight;
	}

	public float getWorldWidth() {
		return worldWidth;
	}

	public float getWorldHeight() {
		return worldHeight;
	}
}
