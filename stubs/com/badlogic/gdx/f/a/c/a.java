// Stand-in for libGDX's scene2d ClickListener, under the names the sources use.
package com.badlogic.gdx.f.a.c;

public class a {
	/** touchUp(event, x, y, pointer, button): the base does nothing. */
	public void c(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
	}
}
