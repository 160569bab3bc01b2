// Stand-in for libGDX's Box2D Fixture, handed on to jbox2d; one user-data slot under both names.
package com.badlogic.gdx.physics.box2d;

public class Fixture {
	/** setUserData(userData) */
	public void a(Object userData) {
		setUserData(userData);
	}

	public void setUserData(Object userData) {
		// SKELETON
	}

	public Object getUserData() {
		return null; // SKELETON
	}

	/** setFilterData(filter) */
	public void a(Filter filter) {
		// SKELETON
	}
}
