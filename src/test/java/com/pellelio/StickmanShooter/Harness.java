package com.pellelio.StickmanShooter;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.pellelio.StickmanShooter.menu.GameScene;
import com.pellelio.StickmanShooter.menu.MenuScreen;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * GameMain on the stand-in backend at 1600 x 900, as the launcher starts it, with its preferences
 * in a test's folder, the game services' calls recorded and the sounds counted.
 */
public class Harness implements GameListener {
	public final List<String> calls = new ArrayList<>();
	/**
	 * Built with this as its listener, so every game service call lands in calls.
	 */
	public final GameMain main = new GameMain(this);
	public final Lwjgl3Application app;
	public int jumps, shots, playerHits, enemyHits, deaths;

	public Harness(Path home) {
		// Set before the app starts, so each test's preferences go to its own folder, as
		// .prefs/StickmanShooter.
		System.setProperty("user.home", home.toString());
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(1600, 900);
		app = new Lwjgl3Application(main, config, null);
		// Set after create has loaded the real sounds; each replacement only counts its plays.
		GameAssets.jumpSound = () -> jumps++;
		GameAssets.shootSound = () -> shots++;
		GameAssets.hitSound = () -> playerHits++;
		GameAssets.hit2Sound = () -> enemyHits++;
		GameAssets.deadSound = () -> deaths++;
	}

	/** Runs the input lines; false once the app has ended. */
	public boolean run(String... lines) {
		for (String line : lines)
			if (!app.command(line))
				return false;
		return true;
	}

	public MenuScreen menu() {
		return field(main, "menu");
	}

	public GameScene game() {
		return field(main, "game");
	}

	/** A private part of the program, read as it is. */
	@SuppressWarnings("unchecked")
	public static <T> T field(Object owner, String name) {
		try {
			// getDeclaredField sees only fields declared on the owner's own class, and an unknown
			// name fails the test. The cast is unchecked, so a wrong T fails at the caller.
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public void onExit() {
		calls.add("onExit");
	}

	@Override
	public void onGameOver() {
		calls.add("onGameOver");
	}

	@Override
	public void submitScore(int score) {
		calls.add("submitScore " + score);
	}

	@Override
	public void onMessage(String id) {
		calls.add("onMessage " + id);
	}
}
