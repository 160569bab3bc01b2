// Stand-in for libGDX's scene2d Actor, under the names the sources use.
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.z;

public class Actor {
	private float x, y, width, height;
	private boolean visible = true;
	private final Color color = new Color(1, 1, 1, 1);
	private final List<Action> actions = new ArrayList<>();
	private final List<com.badlogic.gdx.f.a.c.a> listeners = new ArrayList<>();

	/** setPosition(x, y) */
	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** setVisible(visible) */
	public void a(boolean visible) {
		this.visible = visible;
	}

	/** addAction(action) */
	public void a(Action action) {
		action.setActor(this);
		actions.add(action);
	}

	/** addListener(listener) */
	public boolean a(com.badlogic.gdx.f.a.c.a listener) {
		if (listeners.contains(listener))
			return false;
		listeners.add(listener);
		return true;
	}

	/** setWidth(width) */
	public void b(float width) {
		this.width = width;
	}

	/** setHeight(height) */
	public void c(float height) {
		this.height = height;
	}

	/** Runs the actor's actions for delta seconds. */
	public void act(float delta) {
		// An action may add or remove actions while it runs: a finished one is removed wherever it
		// now is, and one added runs in this same pass.
		for (int i = 0; i < actions.size(); i++) {
			Action action = actions.get(i);
			if (action.act(delta)) {
				int index = i < actions.size() && actions.get(i) == action ? i : actions.indexOf(action);
				if (index >= 0) {
					// The removed action keeps its actor here; libGDX sets it to null.
					actions.remove(index);
					if (index <= i)
						i--;
				}
			}
		}
	}

	/** Draws the actor; the stand-in renderer shows nothing. */
	public void draw(z batch, float parentAlpha) {
	}

	public boolean isVisible() {
		return visible;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	/** The actor's colour; the fades change its alpha. */
	public Color getColor() {
		return color;
	}

	/** The click listeners, which the stage calls on a touch up. */
	public List<com.badlogic.gdx.f.a.c.a> getListeners() {
		return listeners;
	}
}
