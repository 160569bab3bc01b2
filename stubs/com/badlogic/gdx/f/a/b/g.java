// Stand-in for libGDX's scene2d ImageButton, under the name the sources use.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class g extends Actor {
	private final h style;

	public g(h style) {
		this.style = style;
		b(style.a.getMinWidth());
		c(style.a.getMinHeight());
	}

	@Override
	public void draw(z batch, float parentAlpha) {
		// This stub always draws the up image, where libGDX switches to down while pressed.
		batch.a(style.a.getRegion(), getX(), getY(), getWidth(), getHeight());
	}
}
