// Stand-in for libGDX's scene2d TextureRegionDrawable, under the name the sources use.
package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.graphics.g2d.ah;

public class m {
	private final ah region;

	public m(ah region) {
		this.region = region;
	}

	public ah getRegion() {
		return region;
	}

	/** The region's width; 0 without a region. */
	public float getMinWidth() {
		return region == null ? 0 : region.getRegionWidth();
	}

	/** The region's height; 0 without a region. */
	public float getMinHeight() {
		return region == null ? 0 : region.getRegionHeight();
	}
}
