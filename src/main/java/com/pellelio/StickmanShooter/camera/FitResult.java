/*
 * Holds a fitted width and height and widens one side to match another aspect ratio. If the other
 * ratio is wider, the height is kept and the width grows; otherwise the width is kept and the
 * height grows.
 */
package com.pellelio.StickmanShooter.camera;

import com.badlogic.gdx.Gdx;

public class FitResult {
	float width;
	float height;
	
	public FitResult(float originalwidth,float originalheight,boolean exact) {
		width = originalwidth;
		height = originalheight;
	}
	public float getWidth() {
		return width;
	}
	public float getHeight() {
		return height;
	}
	public float getWorldWidth() {
		return scaleWidth(Gdx.b.a(),Gdx.b.b());
	}
	public float getWorldHeight() {
		return scaleHeight(Gdx.b.a(),Gdx.b.b());
	}
	public float scaleHeight(float w,float h) {
		float ratio=width/height;
		float screenratio=w/h;
		// Example: a fitted size of 1600x800 (ratio 2) against 1000x400 (2.5) keeps height 800 and
		// gives width 2000. Against 800x600 (1.333) it keeps width 1600 and gives height 1200.
		// Ratios within 0.01 of each other count as wider.
		if (screenratio>ratio||Math.abs(screenratio-ratio)<0.01f)
			return height;
		else
			return width/screenratio;
	}
	public float scaleWidth(float w,float h) {
		float ratio=width/height;
		float screenratio=w/h;
		if (screenratio>ratio||Math.abs(screenratio-ratio)<0.01f)
			return height*screenratio;
		else
			return width;
	}
}
