/*
 * Loads the game's textures, fonts and sounds into static fields at start, and keeps the seven
 * upgrade states in an in-memory array. load reads those states from the StickmanShooter
 * preferences, and saveUpgrades writes them back. The setters change only the array, so a change
 * that is never saved is lost at the next load. load must run before saveUpgrades, because the
 * preferences object is only obtained in load.
 */
package com.pellelio.StickmanShooter;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * The game's art, fonts and sounds, and the saved state of the seven upgrades: 0 locked, 1
 * unlocked, 2 selected.
 */
public class GameAssets {
	/** The atlas of the game's sprites. */
	public static TextureAtlas gameAtlas;
	public static TextureAtlas uiAtlas;
	public static BitmapFont scoreFont;
	public static BitmapFont bigFont;
	public static Texture backmistTexture;
	public static Sound jumpSound;
	public static Sound shootSound;
	public static Sound hitSound;
	public static Sound hit2Sound;
	public static Sound deadSound;

	/**
	 * Index i holds the state of upgrade i, and each accessor throws
	 * ArrayIndexOutOfBoundsException for an index outside 0 to 6.
	 */
	private static final int[] upgrades = new int[7];
	private static Preferences preferences;

	public static void load() {
		gameAtlas = new TextureAtlas("game.atlas");
		uiAtlas = new TextureAtlas("ui.atlas");
		scoreFont = new BitmapFont(Gdx.files.internal("score.fnt"));
		bigFont = new BitmapFont(Gdx.files.internal("big.fnt"));
		backmistTexture = new Texture("backmist.png");
		jumpSound = Gdx.audio.newSound(Gdx.files.internal("jump.wav"));
		shootSound = Gdx.audio.newSound(Gdx.files.internal("shoot.wav"));
		hitSound = Gdx.audio.newSound(Gdx.files.internal("hit.wav"));
		hit2Sound = Gdx.audio.newSound(Gdx.files.internal("hit2.wav"));
		deadSound = Gdx.audio.newSound(Gdx.files.internal("dead.wav"));

		preferences = Gdx.a.getPreferences("StickmanShooter");
		// A key that is missing reads as 0, so on a first start every upgrade is locked.
		for (int i = 0; i < upgrades.length; i++)
			upgrades[i] = preferences.getInteger("upgrade" + i, 0);
	}

	public static int getUpgrade(int i) {
		return upgrades[i];
	}

	public static void setUpgrade(int i, int value) {
		upgrades[i] = value;
	}

	/** Selects the upgrade. */
	public static void setUpgradeSelected(int i) {
		upgrades[i] = 2;
	}

	/** Leaves the upgrade unlocked but not selected. */
	public static void setUpgradeOwned(int i) {
		upgrades[i] = 1;
	}

	public static void saveUpgrades() {
		for (int i = 0; i < upgrades.length; i++)
			preferences.putInteger("upgrade" + i, upgrades[i]);
		// The puts alone leave stored values unchanged until flush writes them out.
		preferences.flush();
	}
}
