// Stand-in for libGDX's SpriteBatch, under the name the sources use: the renderer draws nothing visible.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Matrix4;

public class z {
	/** begin() */
	public void a() {
		// SKELETON
	}

	/** end() */
	public void b() {
		// SKELETON
	}

	/** setProjectionMatrix(matrix) */
	public void a(Matrix4 projection) {
		// SKELETON
	}

	/** draw(texture, x, y, width, height) */
	public void a(Texture texture, float x, float y, float width, float height) {
		// SKELETON
	}

	/** draw(region, x, y) */
	public void a(ah region, float x, float y) {
		// SKELETON
	}

	/** draw(region, x, y, width, height) */
	public void a(ah region, float x, float y, float width, float height) {
		// SKELETON
	}
}
