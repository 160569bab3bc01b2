/*
 * An orthographic camera whose bounds are shifted by an offset, given as a fraction of the fitted
 * viewport's size. resize passes the FitResult world size to the base camera, and the overridden
 * a() rebuilds the matrices from the shifted bounds. setViewport swaps the FitResult that both of
 * them read.
 */
package com.pellelio.StickmanShooter.camera;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public class SpriteView extends OrthographicCamera {
	Vector2 offset;
	Vector3 tmp = new Vector3();
	FitResult viewport;
	
	public SpriteView(FitResult viewport) {
		this(viewport,0,0);
	}
	public SpriteView(FitResult viewport,float offsetX,float offsetY) {
		// The offset defaults to (0,0) through the one-argument constructor, which leaves the
		// bounds centred.
		this.offset=new Vector2();
		this.viewport=viewport;
		offset.a(offsetX,offsetY);
	}
	@Override
	public void a() {
		// Each edge is half of j or k scaled by m, plus offset.d times the viewport width (or
		// offset.e times its height). For example, width 1600 and offset.d 0.5 move both left and
		// right by 800.
		float left = (m * -j / 2) + (viewport.getWidth() * offset.d);
		float right = (m * j / 2) + (viewport.getWidth() * offset.d);
		float top = (m * k / 2) + (viewport.getHeight() * offset.e);
		float bottom = (m * -k / 2) + (viewport.getHeight() * offset.e);
		d.a(left, right, bottom, top, Math.abs(h), Math.abs(i));
		
		e.a(a,tmp.a(a).b( b), c);
		f.a(d);
		Matrix4.mul(f.a, e.a);
		g.a(f);
		Matrix4.inv(g.a);
		l.a(g);
	}
	public void setViewport(FitResult result) {
		viewport=result;
	}
	public void resize() {
		a(false, viewport.getWorldWidth(), viewport.getWorldHeight());
	}
}
