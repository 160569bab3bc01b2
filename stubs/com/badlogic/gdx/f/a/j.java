// Stand-in for libGDX's scene2d Stage, under the name the sources use.
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class j implements InputProcessor {
	public j(com.badlogic.gdx.utils.c.a viewport) {
		// SKELETON
	}

	/** addActor(actor) */
	public void b(Actor actor) {
		// SKELETON
	}

	/** act(delta) */
	public void a(float delta) {
		// SKELETON
	}

	/** draw() */
	public void a() {
		// SKELETON
	}

	/** dispose() */
	public void c() {
		// SKELETON
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false; // SKELETON
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false; // SKELETON
	}
}
