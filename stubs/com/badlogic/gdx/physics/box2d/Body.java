// Stand-in for libGDX's Box2D Body, handed on to jbox2d.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class Body {
	/** getPosition() */
	public Vector2 a() {
		return null; // SKELETON
	}

	/** getLinearVelocity() */
	public Vector2 b() {
		return null; // SKELETON
	}

	/** setLinearVelocity(vX, vY) */
	public void a(float vX, float vY) {
		// SKELETON
	}

	/** setTransform(x, y, angle) */
	public void a(float x, float y, float angle) {
		// SKELETON
	}

	/** setAwake(flag) */
	public void b(boolean flag) {
		// SKELETON
	}

	/** getFixtureList() */
	public Array<Fixture> c() {
		return null; // SKELETON
	}

	/** createFixture(def) */
	public Fixture a(FixtureDef def) {
		return null; // SKELETON
	}

	/** applyForceToCenter(forceX, forceY, wake) */
	public void a(float forceX, float forceY, boolean wake) {
		// SKELETON
	}
}
