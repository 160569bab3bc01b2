package com.pellelio.StickmanShooter.world;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Counts down the seconds before play (re)starts, drawn centred in the given width and height.
 * Those only place the text: the actor keeps a size of 0 so that it takes no taps from the
 * buttons under it.
 */
public class Countdown extends Actor {
	// The menu starts play after the counter label's 1 s delay and 1 s fade-in.
	private static final float DURATION = 2f;
	private final BitmapFont font;
	private final float width;
	private final float height;
	private final i layout = new i();
	/**
	 * This is 0 until start is called and 0 again once it runs out; nothing is drawn at 0.
	 */
	private float remaining;

	public Countdown(BitmapFont font, float width, float height) {
		this.font = font;
		this.width = width;
		this.height = height;
	}

	public void start() {
		remaining = DURATION;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// Clamped so a long frame cannot drive it below 0.
		remaining = Math.max(0, remaining - delta);
	}

	@Override
	public void draw(z batch, float parentAlpha) {
		if (remaining > 0) {
			// Rounded up: 1.2 s left shows 2, 0.4 s shows 1, and 0 never shows.
			String seconds = Integer.toString((int) Math.ceil(remaining));
			layout.a(font, seconds);
			font.draw(batch, seconds, (width - layout.b_3) / 2, (height + layout.height) / 2);
		}
	}
}
