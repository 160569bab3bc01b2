// Stand-in for libGDX's Frustum: the view volume of a camera.
package com.badlogic.gdx.math;

public class Frustum {
	/** The clip-space cube's corners: the near plane's four, then the far plane's, each counter-clockwise. */
	private static final float[][] CLIP_CORNERS = {
			{ -1, -1, -1 }, { 1, -1, -1 }, { 1, 1, -1 }, { -1, 1, -1 },
			{ -1, -1, 1 }, { 1, -1, 1 }, { 1, 1, 1 }, { -1, 1, 1 } };

	/** The eight corners of the view volume in world space, in the order of CLIP_CORNERS. */
	public final Vector3[] planePoints = new Vector3[8];

	public Frustum() {
		for (int i = 0; i < 8; i++)
			planePoints[i] = new Vector3();
	}

	/** update(inverseProjectionView) */
	public void a(Matrix4 inverseProjectionView) {
		// This stub sets only planePoints, where libGDX also rebuilds the six planes from them.
		float[] m = inverseProjectionView.a;
		for (int i = 0; i < 8; i++) {
			float x = CLIP_CORNERS[i][0], y = CLIP_CORNERS[i][1], z = CLIP_CORNERS[i][2];
			float w = m[3] * x + m[7] * y + m[11] * z + m[15];
			Vector3 p = planePoints[i];
			p.x = (m[0] * x + m[4] * y + m[8] * z + m[12]) / w;
			p.y = (m[1] * x + m[5] * y + m[9] * z + m[13]) / w;
			p.z = (m[2] * x + m[6] * y + m[10] * z + m[14]) / w;
		}
	}
}
