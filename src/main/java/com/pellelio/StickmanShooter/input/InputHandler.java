package com.pellelio.StickmanShooter.input;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;

/**
 * Input of a running game: a touch on the left half of the screen holds key 0 (jump), on the right
 * half key 1 (fire).
 */
public class InputHandler implements InputProcessor {
	private int key(int screenX) {
		// The half point itself counts as the right half, key 1.
		return screenX < Gdx.b.a() / 2 ? 0 : 1;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		KeyState.setKeyState(key(screenX), true);
		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		// The key comes from where the touch ends, which may differ from where it began.
		KeyState.setKeyState(key(screenX), false);
		return true;
	}
}
