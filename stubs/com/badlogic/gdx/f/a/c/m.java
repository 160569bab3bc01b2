// Stand-in for libGDX's scene2d TextureRegionDrawable, under the name the sources use.
package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.graphics.g2d.ah;

public class m {
	public m(ah region) {
		// SKELETON
	}
}
