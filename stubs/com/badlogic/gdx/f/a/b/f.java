// Stand-in for libGDX's scene2d Image, under the name the sources use.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class f extends Actor {
	private com.badlogic.gdx.f.a.c.m drawable;

	public f(ah region) {
		this(new com.badlogic.gdx.f.a.c.m(region));
	}

	public f(com.badlogic.gdx.f.a.c.m drawable) {
		this.drawable = drawable;
		b(drawable.getMinWidth());
		c(drawable.getMinHeight());
	}

	/** setDrawable(drawable): the image changes, its size does not. */
	public void a(com.badlogic.gdx.f.a.c.m drawable) {
		this.drawable = drawable;
	}

	public com.badlogic.gdx.f.a.c.m getDrawable() {
		return drawable;
	}

	@Override
	public void draw(z batch, float parentAlpha) {
		// This stub ignores the actor's color and parentAlpha, which libGDX's Image applies to the
		// batch.
		batch.a(drawable.getRegion(), getX(), getY(), getWidth(), getHeight());
	}
}
