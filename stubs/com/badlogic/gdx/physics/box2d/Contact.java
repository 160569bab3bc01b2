// Stand-in for libGDX's Box2D Contact, handed on to jbox2d.
package com.badlogic.gdx.physics.box2d;

public class Contact {
	/** The jbox2d contact being reported; set by the World before each callback. */
	org.jbox2d.dynamics.contacts.Contact contact;

	public Fixture getFixtureA() {
		return (Fixture) contact.getFixtureA().getUserData();
	}

	public Fixture getFixtureB() {
		return (Fixture) contact.getFixtureB().getUserData();
	}
}
