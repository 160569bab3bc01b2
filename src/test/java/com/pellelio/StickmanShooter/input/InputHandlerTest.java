/*
 * Feeds touches to an InputHandler on the 1600-wide Harness window and reads the presses back from
 * the static KeyState.
 */
package com.pellelio.StickmanShooter.input;

import static org.junit.jupiter.api.Assertions.*;

import com.pellelio.StickmanShooter.Harness;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InputHandlerTest {
	@TempDir
	Path home;

	@Test
	void aTouchHeldDownIsOnePressOfTheKeyOfItsHalf() {
		new Harness(home);
		InputHandler input = new InputHandler();
		// KeyState is static and may still hold keys from another test, so both are released
		// first.
		KeyState.setKeyState(0, false);
		KeyState.setKeyState(1, false);
		input.touchDown(1300, 450, 0, 0);
		// A second touchDown while key 1 is down keeps the pending press without adding one, and
		// the first read consumes it.
		input.touchDown(1300, 450, 0, 0);
		assertTrue(KeyState.isKeyJustPressed(1));
		assertFalse(KeyState.isKeyJustPressed(1));
		assertFalse(KeyState.isKeyJustPressed(0));
		input.touchUp(1300, 450, 0, 0);
		// x 300 is left of 800, the middle of the window, so the touch is key 0.
		input.touchDown(300, 450, 0, 0);
		assertTrue(KeyState.isKeyJustPressed(0));
		// A release clears a press not yet seen, as GameScene.releaseInput relies on.
		input.touchDown(1300, 450, 1, 0);
		input.touchUp(1300, 450, 1, 0);
		assertFalse(KeyState.isKeyJustPressed(1));
	}
}
