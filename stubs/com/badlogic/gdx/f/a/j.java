// Stand-in for libGDX's scene2d Stage, under the name the sources use.
package com.badlogic.gdx.f.a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class j implements InputProcessor {
	private final com.badlogic.gdx.utils.c.a viewport;
	private final z batch = new z();
	private final List<Actor> actors = new ArrayList<>();
	/** The actor each pointer's touch down went to, until its touch up. */
	private final Map<Integer, Actor> touched = new HashMap<>();

	public j(com.badlogic.gdx.utils.c.a viewport) {
		this.viewport = viewport;
	}

	/** addActor(actor) */
	public void b(Actor actor) {
		actors.add(actor);
	}

	/** act(delta) */
	public void a(float delta) {
		for (int i = 0; i < actors.size(); i++)
			actors.get(i).act(delta);
	}

	/** draw() */
	public void a() {
		batch.a();
		for (Actor actor : actors) {
			if (actor.isVisible())
				actor.draw(batch, 1);
		}
		batch.b();
	}

	/** dispose() */
	public void c() {
		actors.clear();
		touched.clear();
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		float x = stageX(screenX);
		float y = stageY(screenY);
		for (int i = actors.size() - 1; i >= 0; i--) {
			Actor actor = actors.get(i);
			if (hits(actor, x, y)) {
				touched.put(pointer, actor);
				return true;
			}
		}
		touched.remove(pointer);
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		Actor actor = touched.remove(pointer);
		if (actor == null)
			return false;
		float x = stageX(screenX) - actor.getX();
		float y = stageY(screenY) - actor.getY();
		for (com.badlogic.gdx.f.a.c.a listener : new ArrayList<>(actor.getListeners()))
			listener.c(new f(), x, y, pointer, button);
		return true;
	}

	/** A visible actor of some area takes a point within its bounds, edges included. */
	private static boolean hits(Actor actor, float x, float y) {
		// Here both far edges count as a hit. libGDX's Actor.hit excludes x == width and y ==
		// height and also checks touchable.
		return actor.isVisible() && actor.getWidth() > 0 && actor.getHeight() > 0
				&& x >= actor.getX() && x <= actor.getX() + actor.getWidth()
				&& y >= actor.getY() && y <= actor.getY() + actor.getHeight();
	}

	/** Screen pixels stretched onto the stage's width. */
	private float stageX(int screenX) {
		return screenX * viewport.getWorldWidth() / Gdx.b.a();
	}

	/** Screen pixels (y down) stretched onto the stage's height (y up). */
	private float stageY(int screenY) {
		return (Gdx.b.b() - screenY) * viewport.getWorldHeight() / Gdx.b.b();
	}
}
