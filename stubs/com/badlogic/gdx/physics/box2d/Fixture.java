// Stand-in for libGDX's Box2D Fixture, handed on to jbox2d; one user-data slot under both names.
package com.badlogic.gdx.physics.box2d;

public class Fixture {
	private final org.jbox2d.dynamics.Fixture fixture;
	private Object userData;

	/** Wraps a jbox2d fixture, whose own user data then leads back to this object. */
	Fixture(org.jbox2d.dynamics.Fixture fixture) {
		this.fixture = fixture;
		fixture.setUserData(this);
	}

	/** setUserData(userData) */
	public void a(Object userData) {
		setUserData(userData);
	}

	public void setUserData(Object userData) {
		this.userData = userData;
	}

	public Object getUserData() {
		return userData;
	}

	/** setFilterData(filter) */
	public void a(Filter filter) {
		org.jbox2d.dynamics.Filter data = new org.jbox2d.dynamics.Filter();
		data.set(fixture.getFilterData());
		data.categoryBits = filter.a & 0xFFFF;
		data.maskBits = filter.b & 0xFFFF;
		fixture.setFilterData(data);
	}
}
