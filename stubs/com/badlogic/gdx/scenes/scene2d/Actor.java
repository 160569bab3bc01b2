// Stand-in for libGDX's scene2d Actor, under the names the sources use.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.z;

public class Actor {
	/** setPosition(x, y) */
	public void a(float x, float y) {
		// SKELETON
	}

	/** setVisible(visible) */
	public void a(boolean visible) {
		// SKELETON
	}

	/** addAction(action) */
	public void a(Action action) {
		// SKELETON
	}

	/** addListener(listener) */
	public boolean a(com.badlogic.gdx.f.a.c.a listener) {
		return true; // SKELETON
	}

	/** setWidth(width) */
	public void b(float width) {
		// SKELETON
	}

	/** setHeight(height) */
	public void c(float height) {
		// SKELETON
	}

	/** Runs the actor's actions for delta seconds. */
	public void act(float delta) {
		// SKELETON
	}

	/** Draws the actor; the stand-in renderer shows nothing. */
	public void draw(z batch, float parentAlpha) {
		// SKELETON
	}

	public boolean isVisible() {
		return true; // SKELETON
	}

	public float getX() {
		return 0; // SKELETON
	}

	public float getY() {
		return 0; // SKELETON
	}

	public float getWidth() {
		return 0; // SKELETON
	}

	public float getHeight() {
		return 0; // SKELETON
	}
}
