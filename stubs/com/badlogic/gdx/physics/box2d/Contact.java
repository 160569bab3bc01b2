// Stand-in for libGDX's Box2D Contact, handed on to jbox2d.
package com.badlogic.gdx.physics.box2d;

public class Contact {
	public Fixture getFixtureA() {
		return null; // SKELETON
	}

	public Fixture getFixtureB() {
		return null; // SKELETON
	}
}
