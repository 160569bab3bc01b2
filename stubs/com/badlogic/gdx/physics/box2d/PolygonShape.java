// Stand-in for libGDX's Box2D PolygonShape, handed on to jbox2d.
package com.badlogic.gdx.physics.box2d;

import org.jbox2d.common.Vec2;

import com.badlogic.gdx.math.Vector2;

public class PolygonShape extends Shape {
	private final org.jbox2d.collision.shapes.PolygonShape shape = new org.jbox2d.collision.shapes.PolygonShape();

	@Override
	org.jbox2d.collision.shapes.Shape jbox2dShape() {
		return shape;
	}

	/** setAsBox(hx, hy) */
	public void a(float hx, float hy) {
		shape.setAsBox(hx, hy);
	}

	/** setAsBox(hx, hy, center, angle) */
	public void a(float hx, float hy, Vector2 center, float angle) {
		shape.setAsBox(hx, hy, new Vec2(center.d, center.e), angle);
	}

	/**
	 * set(vertices): length / 2 vertices, x and y in turn. jbox2d takes their convex hull, so the
	 * polygon comes out counter-clockwise whatever order the vertices are given in.
	 */
	public void a(float[] vertices) {
		int count = vertices.length / 2;
		Vec2[] points = new Vec2[count];
		for (int i = 0; i < count; i++)
			points[i] = new Vec2(vertices[2 * i], vertices[2 * i + 1]);
		shape.set(points, count);
	}
}
