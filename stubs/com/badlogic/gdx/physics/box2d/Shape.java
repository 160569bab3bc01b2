// Stand-in for libGDX's Box2D Shape.
package com.badlogic.gdx.physics.box2d;

public abstract class Shape {
	/** dispose() */
	public void a() {
	}
}
