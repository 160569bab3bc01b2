// Stand-in for libGDX's scene2d Label, under the name the sources use.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class i extends Actor {
	public i(CharSequence text, j style) {
		// SKELETON
	}

	/** setText(text) */
	public void a(CharSequence text) {
		// SKELETON
	}
}
