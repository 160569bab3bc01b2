// Stand-in for libGDX's StretchViewport, under the name the sources use.
package com.badlogic.gdx.utils.c;

public class a {
	public a(float worldWidth, float worldHeight) {
		// SKELETON
	}
}
