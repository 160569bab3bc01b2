// Stand-in for libGDX's Box2D PolygonShape, handed on to jbox2d.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class PolygonShape extends Shape {
	/** setAsBox(hx, hy) */
	public void a(float hx, float hy) {
		// SKELETON
	}

	/** setAsBox(hx, hy, center, angle) */
	public void a(float hx, float hy, Vector2 center, float angle) {
		// SKELETON
	}

	/** set(vertices): length / 2 vertices, x and y in turn */
	public void a(float[] vertices) {
		// SKELETON
	}
}
