// Stand-in for libGDX's OrthographicCamera, under the names the sources use.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Frustum;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class OrthographicCamera {
	/** position */
	public final Vector3 a = new Vector3();
	/** direction */
	public final Vector3 b = new Vector3(0, 0, -1);
	/** up */
	public final Vector3 c = new Vector3(0, 1, 0);
	/** projection */
	public final Matrix4 d = new Matrix4();
	/** view */
	public final Matrix4 e = new Matrix4();
	/** combined */
	public final Matrix4 f = new Matrix4();
	/** invProjectionView */
	public final Matrix4 g = new Matrix4();
	/** near */
	public float h = 0;
	/** far */
	public float i = 100;
	/** viewportWidth */
	public float j = 0;
	/** viewportHeight */
	public float k = 0;
	/** zoom */
	public float m = 1;
	/** frustum */
	public final Frustum l = new Frustum();

	private final Vector3 target = new Vector3();

	/** update(): projection, view, combined, its inverse and the frustum from the fields above. */
	public void a() {
		d.a(m * -j / 2, m * j / 2, m * -k / 2, m * k / 2, h, i);
		e.a(a, target.a(a).b(b), c);
		f.a(d);
		Matrix4.mul(f.a, e.a);
		g.a(f);
		Matrix4.inv(g.a);
		l.a(g);
	}

	/** setToOrtho(yDown, viewportWidth, viewportHeight) */
	public void a(boolean yDown, float viewportWidth, float viewportHeight) {
		if (yDown) {
			set(c, 0, -1, 0);
			set(b, 0, 0, 1);
		} else {
			set(c, 0, 1, 0);
			set(b, 0, 0, -1);
		}
		set(a, m * viewportWidth / 2, m * viewportHeight / 2, 0);
		j = viewportWidth;
		k = viewportHeight;
		a();
	}

	private static void set(Vector3 v, float x, float y, float z) {
		v.x = x;
		v.y = y;
		v.z = z;
	}
}
