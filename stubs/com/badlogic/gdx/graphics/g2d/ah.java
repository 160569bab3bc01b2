// Stand-in for libGDX's TextureRegion, under the name the sources use: a named rectangle of an atlas page.
package com.badlogic.gdx.graphics.g2d;

public class ah {
	public int getRegionWidth() {
		return 0; // SKELETON
	}

	public int getRegionHeight() {
		return 0; // SKELETON
	}
}
