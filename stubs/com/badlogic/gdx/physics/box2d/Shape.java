// Stand-in for libGDX's Box2D Shape, handed on to jbox2d.
package com.badlogic.gdx.physics.box2d;

public abstract class Shape {
	/** The jbox2d shape holding this shape's geometry; a fixture takes a copy of it. */
	abstract org.jbox2d.collision.shapes.Shape jbox2dShape();

	/** dispose(): nothing to free here, the fixtures keep their own copies */
	public void a() {
	}
}
