// Stand-in for libGDX's Box2D World, handed on to jbox2d.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class World {
	public World(Vector2 gravity, boolean doSleep) {
		// SKELETON
	}

	/** setContactListener(listener) */
	public void a(ContactListener listener) {
		// SKELETON
	}

	/** createBody(def) */
	public Body a(BodyDef def) {
		return null; // SKELETON
	}

	/** step(timeStep, velocityIterations, positionIterations) */
	public void a(float timeStep, int velocityIterations, int positionIterations) {
		// SKELETON
	}

	/** dispose() */
	public void c() {
		// SKELETON
	}
}
