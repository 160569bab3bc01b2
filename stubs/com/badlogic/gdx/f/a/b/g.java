// Stand-in for libGDX's scene2d ImageButton, under the name the sources use.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class g extends Actor {
	public g(h style) {
		// SKELETON
	}
}
