// Stand-in for libGDX's scene2d ImageButtonStyle, under the names the sources use.
package com.badlogic.gdx.f.a.b;

public class h {
	/** up */
	public com.badlogic.gdx.f.a.c.m a;
	/** down */
	public com.badlogic.gdx.f.a.c.m b;
}
