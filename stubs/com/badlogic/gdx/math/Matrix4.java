// Stand-in for libGDX's Matrix4 (column-major 4x4), under the names the sources use.
package com.badlogic.gdx.math;

/**
 * Holds a 4x4 matrix as sixteen column-major floats in a. The instance methods overwrite a and
 * return this, so the camera stub can chain them, while the static mul and inv change a bare array
 * in place. The orthographic, look-at, product and inverse formulas give the same results as
 * libGDX's.
 */
public class Matrix4 {
	/** val: column-major, index = column * 4 + row; the translation is in 12, 13, 14. */
	public final float[] a = new float[16];

	public Matrix4() {
		identity(a);
	}

	private static void identity(float[] m) {
		java.util.Arrays.fill(m, 0);
		m[0] = m[5] = m[10] = m[15] = 1;
	}

	/** setToOrtho(left, right, bottom, top, near, far) */
	public Matrix4 a(float left, float right, float bottom, float top, float near, float far) {
		identity(a);
		a[0] = 2 / (right - left);
		a[5] = 2 / (top - bottom);
		a[10] = -2 / (far - near);
		a[12] = -(right + left) / (right - left);
		a[13] = -(top + bottom) / (top - bottom);
		a[14] = -(far + near) / (far - near);
		return this;
	}

	/** setToLookAt(position, target, up) */
	public Matrix4 a(Vector3 position, Vector3 target, Vector3 up) {
		float[] d = normalized(target.x - position.x, target.y - position.y, target.z - position.z);
		float[] s = normalized(d[1] * up.z - d[2] * up.y, d[2] * up.x - d[0] * up.z, d[0] * up.y - d[1] * up.x);
		float[] u = { s[1] * d[2] - s[2] * d[1], s[2] * d[0] - s[0] * d[2], s[0] * d[1] - s[1] * d[0] };
		identity(a);
		for (int c = 0; c < 3; c++) {
			a[c * 4] = s[c];
			a[c * 4 + 1] = u[c];
			a[c * 4 + 2] = -d[c];
		}
		a[12] = -(s[0] * position.x + s[1] * position.y + s[2] * position.z);
		a[13] = -(u[0] * position.x + u[1] * position.y + u[2] * position.z);
		a[14] = d[0] * position.x + d[1] * position.y + d[2] * position.z;
		return this;
	}

	/** The vector scaled to length 1; a zero vector stays zero. */
	private static float[] normalized(float x, float y, float z) {
		float len = (float) Math.sqrt(x * x + y * y + z * z);
		if (len == 0)
			return new float[] { 0, 0, 0 };
		return new float[] { x / len, y / len, z / len };
	}

	/** set(matrix) */
	public Matrix4 a(Matrix4 matrix) {
		System.arraycopy(matrix.a, 0, a, 0, 16);
		return this;
	}

	/** mata = mata * matb */
	public static void mul(float[] mata, float[] matb) {
		float[] r = new float[16];
		for (int col = 0; col < 4; col++)
			for (int row = 0; row < 4; row++) {
				float sum = 0;
				for (int k = 0; k < 4; k++)
					sum += mata[k * 4 + row] * matb[col * 4 + k];
				r[col * 4 + row] = sum;
			}
		System.arraycopy(r, 0, mata, 0, 16);
	}

	/** Inverts values in place; false (and values unchanged) when the matrix is singular. */
	public static boolean inv(float[] values) {
		// Row-major copy m[row][col], worked in double.
		double[][] m = new double[4][4];
		for (int col = 0; col < 4; col++)
			for (int row = 0; row < 4; row++)
				m[row][col] = values[col * 4 + row];
		// 2x2 minors of the top two rows (s) and of the bottom two rows (c).
		double s0 = m[0][0] * m[1][1] - m[1][0] * m[0][1];
		double s1 = m[0][0] * m[1][2] - m[1][0] * m[0][2];
		double s2 = m[0][0] * m[1][3] - m[1][0] * m[0][3];
		double s3 = m[0][1] * m[1][2] - m[1][1] * m[0][2];
		double s4 = m[0][1] * m[1][3] - m[1][1] * m[0][3];
		double s5 = m[0][2] * m[1][3] - m[1][2] * m[0][3];
		double c5 = m[2][2] * m[3][3] - m[3][2] * m[2][3];
		double c4 = m[2][1] * m[3][3] - m[3][1] * m[2][3];
		double c3 = m[2][1] * m[3][2] - m[3][1] * m[2][2];
		double c2 = m[2][0] * m[3][3] - m[3][0] * m[2][3];
		double c1 = m[2][0] * m[3][2] - m[3][0] * m[2][2];
		double c0 = m[2][0] * m[3][1] - m[3][0] * m[2][1];
		double det = s0 * c5 - s1 * c4 + s2 * c3 + s3 * c2 - s4 * c1 + s5 * c0;
		if (det == 0)
			return false;
		double[][] r = new double[4][4];
		r[0][0] = m[1][1] * c5 - m[1][2] * c4 + m[1][3] * c3;
		r[0][1] = -m[0][1] * c5 + m[0][2] * c4 - m[0][3] * c3;
		r[0][2] = m[3][1] * s5 - m[3][2] * s4 + m[3][3] * s3;
		r[0][3] = -m[2][1] * s5 + m[2][2] * s4 - m[2][3] * s3;
		r[1][0] = -m[1][0] * c5 + m[1][2] * c2 - m[1][3] * c1;
		r[1][1] = m[0][0] * c5 - m[0][2] * c2 + m[0][3] * c1;
		r[1][2] = -m[3][0] * s5 + m[3][2] * s2 - m[3][3] * s1;
		r[1][3] = m[2][0] * s5 - m[2][2] * s2 + m[2][3] * s1;
		r[2][0] = m[1][0] * c4 - m[1][1] * c2 + m[1][3] * c0;
		r[2][1] = -m[0][0] * c4 + m[0][1] * c2 - m[0][3] * c0;
		r[2][2] = m[3][0] * s4 - m[3][1] * s2 + m[3][3] * s0;
		r[2][3] = -m[2][0] * s4 + m[2][1] * s2 - m[2][3] * s0;
		r[3][0] = -m[1][0] * c3 + m[1][1] * c1 - m[1][2] * c0;
		r[3][1] = m[0][0] * c3 - m[0][1] * c1 + m[0][2] * c0;
		r[3][2] = -m[3][0] * s3 + m[3][1] * s1 - m[3][2] * s0;
		r[3][3] = m[2][0] * s3 - m[2][1] * s1 + m[2][2] * s0;
		for (int col = 0; col < 4; col++)
			for (int row = 0; row < 4; row++)
				values[col * 4 + row] = (float) (r[row][col] / det);
		return true;
	}
}
