package com.pellelio.StickmanShooter.input;

/**
 * The game's two keys: 0 jump, 1 fire. A press is reported once by isKeyJustPressed.
 */
public class KeyState {
	private static final boolean[] down = new boolean[2];
	private static final boolean[] justPressed = new boolean[2];

	/** Pressing a key that is up makes a new press; releasing clears the key and its press. */
	public static void setKeyState(int key, boolean isDown) {
		justPressed[key] = isDown && (justPressed[key] || !down[key]);
		down[key] = isDown;
	}

	/**
	 * Reading consumes the press: a second call returns false until the key is released and
	 * pressed again.
	 */
	public static boolean isKeyJustPressed(int key) {
		boolean pressed = justPressed[key];
		justPressed[key] = false;
		return pressed;
	}
}
