// Stand-in for libGDX's scene2d Label, under the name the sources use.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class i extends Actor {
	private final j style;
	private CharSequence text;

	public i(CharSequence text, j style) {
		this.style = style;
		this.text = text;
		com.badlogic.gdx.graphics.g2d.i layout = new com.badlogic.gdx.graphics.g2d.i();
		layout.a(style.a, text);
		b(layout.b_3);
		c(layout.height);
	}

	/** setText(text): the size stays as measured at construction. */
	public void a(CharSequence text) {
		this.text = text;
	}

	public CharSequence getText() {
		return text;
	}

	@Override
	public void draw(z batch, float parentAlpha) {
		style.a.draw(batch, text, getX(), getY() + getHeight());
	}
}
