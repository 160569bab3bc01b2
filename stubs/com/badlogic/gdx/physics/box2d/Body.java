// Stand-in for libGDX's Box2D Body, handed on to jbox2d.
package com.badlogic.gdx.physics.box2d;

import org.jbox2d.common.Vec2;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class Body {
	private final org.jbox2d.dynamics.Body body;
	private final Array<Fixture> fixtures = new Array<>();
	private final Vector2 position = new Vector2();
	private final Vector2 linearVelocity = new Vector2();
	private final Vec2 scratch = new Vec2();

	Body(org.jbox2d.dynamics.Body body) {
		this.body = body;
	}

	/** getPosition(): the same Vector2 each time, refreshed on each call */
	public Vector2 a() {
		Vec2 p = body.getPosition();
		return position.a(p.x, p.y);
	}

	/** getLinearVelocity(): the same Vector2 each time, refreshed on each call */
	public Vector2 b() {
		Vec2 v = body.getLinearVelocity();
		return linearVelocity.a(v.x, v.y);
	}

	/** setLinearVelocity(vX, vY) */
	public void a(float vX, float vY) {
		body.setLinearVelocity(scratch.set(vX, vY));
	}

	/** setTransform(x, y, angle) */
	public void a(float x, float y, float angle) {
		body.setTransform(scratch.set(x, y), angle);
	}

	/** setAwake(flag): a body put to sleep loses its velocity */
	public void b(boolean flag) {
		body.setAwake(flag);
	}

	/** getFixtureList(), in creation order */
	public Array<Fixture> c() {
		return fixtures;
	}

	/** createFixture(def): the shape's geometry is copied, so the shape may change afterwards */
	public Fixture a(FixtureDef def) {
		org.jbox2d.dynamics.FixtureDef fixtureDef = new org.jbox2d.dynamics.FixtureDef();
		fixtureDef.shape = def.a.jbox2dShape();
		fixtureDef.friction = def.b;
		fixtureDef.isSensor = def.e;
		fixtureDef.filter.categoryBits = def.f.a & 0xFFFF;
		fixtureDef.filter.maskBits = def.f.b & 0xFFFF;
		Fixture fixture = new Fixture(body.createFixture(fixtureDef));
		fixtures.add(fixture);
		return fixture;
	}

	/** applyForceToCenter(forceX, forceY, wake): a sleeping body is left alone unless wake is true */
	public void a(float forceX, float forceY, boolean wake) {
		if (!wake && !body.isAwake())
			return;
		body.applyForceToCenter(scratch.set(forceX, forceY));
	}
}
