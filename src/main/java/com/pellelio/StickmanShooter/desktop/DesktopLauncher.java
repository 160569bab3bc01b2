/*
 * Starts the game in a 1600 x 900 window, the stage size GameMain's viewport is built on, with
 * ConsoleGameServices as its game services.
 */
package com.pellelio.StickmanShooter.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.pellelio.StickmanShooter.GameMain;

public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(1600, 900);
		new Lwjgl3Application(new GameMain(new ConsoleGameServices()), config);
	}
}
