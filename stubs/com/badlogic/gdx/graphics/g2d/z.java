// Stand-in for libGDX's SpriteBatch, under the name the sources use: the renderer draws nothing visible.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Matrix4;

public class z {
	/** begin() */
	public void a() {
	}

	/** end() */
	public void b() {
	}

	/** setProjectionMatrix(matrix) */
	public void a(Matrix4 projection) {
	}

	/** draw(texture, x, y, width, height) */
	public void a(Texture texture, float x, float y, float width, float height) {
	}

	/** draw(region, x, y) */
	public void a(ah region, float x, float y) {
	}

	/** draw(region, x, y, width, height) */
	public void a(ah region, float x, float y, float width, float height) {
	}
}
