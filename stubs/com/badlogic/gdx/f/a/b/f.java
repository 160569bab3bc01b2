// Stand-in for libGDX's scene2d Image, under the name the sources use.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class f extends Actor {
	public f(ah region) {
		// SKELETON
	}

	public f(com.badlogic.gdx.f.a.c.m drawable) {
		// SKELETON
	}

	/** setDrawable(drawable) */
	public void a(com.badlogic.gdx.f.a.c.m drawable) {
		// SKELETON
	}
}
