/*
 * Fits a requested width and height into an inclusive min/max box and returns a FitResult. A size
 * already inside the box is kept as it is. Otherwise the size is rescaled at its own aspect ratio
 * to the maximum width, then to the minimum width, and failing both it falls back to the minimum
 * corner.
 */
package com.pellelio.StickmanShooter.camera;

public class Viewport {
	private final float minX;
	private final float minY;
	private final float maxX;
	private final float maxY;

	public Viewport(float minX,float minY, float maxX, float maxY) {
		this.minX = minX;
		this.minY= minY;
		this.maxX = maxX;
		this.maxY = maxY;
	}

	private boolean contains(float width,float height) {
		if (width<minX)
			return false;
		if (width>maxX)
			return false;
		if (height<minY)
			return false;
		if (height>maxY)
			return false;
		return true;
	}
	public FitResult fit(float width, float height) {

		if (width>=minX && width<=maxX && height>=minY && height<=maxY)
			return new FitResult(width,height,true);
		
		float ratio = width / height;
		float ratiomin = minX / width;
		float ratiomax = maxX / width;
		FitResult fit;
		// nw becomes maxX and nh keeps the aspect ratio. For example, bounds 800..1600 by 480..900
		// with input 2000x1000 give 1600x800, which fits; if it did not, the minX width would be
		// tried next.
		float nw = ratiomax * width;
		float nh = nw / ratio;
		if (contains(nw, nh))
			fit = new FitResult(nw, nh, false);
		else {
			nw = ratiomin * width;
			nh = nw / ratio;
			if (contains(nw, nh))
				fit = new FitResult(nw, nh, false);
			else
				fit = new FitResult(minX, minY, true);
		}
		return fit;
	}
}
