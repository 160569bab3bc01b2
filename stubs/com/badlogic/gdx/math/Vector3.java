// Stand-in for libGDX's Vector3, under the names the sources use.
package com.badlogic.gdx.math;

public class Vector3 {
	public float x, y, z;

	public Vector3() {
	}

	public Vector3(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** set(v) */
	public Vector3 a(Vector3 v) {
		x = v.x;
		y = v.y;
		z = v.z;
		return this;
	}

	/** add(v) */
	public Vector3 b(Vector3 v) {
		x += v.x;
		y += v.y;
		z += v.z;
		return this;
	}
}
