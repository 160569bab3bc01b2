// Stand-in for libGDX's Vector2, under the names the sources use.
package com.badlogic.gdx.math;

public class Vector2 {
	/** x */
	public float d;
	/** y */
	public float e;

	public Vector2() {
	}

	public Vector2(float x, float y) {
		d = x;
		e = y;
	}

	/** set(x, y) */
	public Vector2 a(float x, float y) {
		d = x;
		e = y;
		return this;
	}
}
