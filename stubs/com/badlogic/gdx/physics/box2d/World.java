// Stand-in for libGDX's Box2D World, handed on to jbox2d.
package com.badlogic.gdx.physics.box2d;

import org.jbox2d.common.Vec2;

import com.badlogic.gdx.math.Vector2;

public class World {
	private final org.jbox2d.dynamics.World world;

	public World(Vector2 gravity, boolean doSleep) {
		world = new org.jbox2d.dynamics.World(new Vec2(gravity.d, gravity.e));
		world.setAllowSleep(doSleep);
	}

	/** setContactListener(listener) */
	public void a(ContactListener listener) {
		world.setContactListener(listener == null ? null : new ListenerAdapter(listener));
	}

	/** createBody(def) */
	public Body a(BodyDef def) {
		// Only type, position and gravity scale reach jbox2d; libGDX also passes angle,
		// velocities, damping and the other BodyDef fields.
		org.jbox2d.dynamics.BodyDef bodyDef = new org.jbox2d.dynamics.BodyDef();
		switch (def.a) {
		case StaticBody:
			bodyDef.type = org.jbox2d.dynamics.BodyType.STATIC;
			break;
		case KinematicBody:
			bodyDef.type = org.jbox2d.dynamics.BodyType.KINEMATIC;
			break;
		case DynamicBody:
			bodyDef.type = org.jbox2d.dynamics.BodyType.DYNAMIC;
			break;
		}
		bodyDef.position.set(def.b_3.d, def.b_3.e);
		bodyDef.gravityScale = def.gravityScale;
		return new Body(world.createBody(bodyDef));
	}

	/** step(timeStep, velocityIterations, positionIterations) */
	public void a(float timeStep, int velocityIterations, int positionIterations) {
		world.step(timeStep, velocityIterations, positionIterations);
	}

	/** dispose(): destroys every body; as in libGDX, no contact callbacks are made for them. */
	public void c() {
		world.setContactListener(null);
		org.jbox2d.dynamics.Body body = world.getBodyList();
		while (body != null) {
			org.jbox2d.dynamics.Body next = body.getNext();
			world.destroyBody(body);
			body = next;
		}
	}

	/** Passes jbox2d's contacts on as this package's Contact, whose fixtures are this package's. */
	private static final class ListenerAdapter implements org.jbox2d.callbacks.ContactListener {
		private final ContactListener listener;
		private final Contact contact = new Contact();
		private final Manifold manifold = new Manifold();
		private final ContactImpulse impulse = new ContactImpulse();

		ListenerAdapter(ContactListener listener) {
			this.listener = listener;
		}

		@Override
		public void beginContact(org.jbox2d.dynamics.contacts.Contact c) {
			contact.contact = c;
			listener.beginContact(contact);
		}

		@Override
		public void endContact(org.jbox2d.dynamics.contacts.Contact c) {
			contact.contact = c;
			listener.endContact(contact);
		}

		@Override
		public void preSolve(org.jbox2d.dynamics.contacts.Contact c, org.jbox2d.collision.Manifold oldManifold) {
			contact.contact = c;
			// Ignores oldManifold and passes the same Manifold every call; libGDX wraps the
			// contact's old manifold instead.
			listener.preSolve(contact, manifold);
		}

		@Override
		public void postSolve(org.jbox2d.dynamics.contacts.Contact c, org.jbox2d.callbacks.ContactImpulse i) {
			contact.contact = c;
			// Ignores i likewise; libGDX passes the step's impulses.
			listener.postSolve(contact, impulse);
		}
	}
}
