// Stand-in for libGDX's desktop backend: no window; a loop that drives the listener at a fixed 1/60 s
// and takes its input as lines (tap X Y, wait S, pause, resume, resize W H).
package com.badlogic.gdx.backends.lwjgl3;

import com.badlogic.gdx.ApplicationListener;
import java.io.BufferedReader;

public class Lwjgl3Application {
	/** Runs the listener on the lines of standard input until exit or the end of input. */
	public Lwjgl3Application(ApplicationListener listener, Lwjgl3ApplicationConfiguration config) {
		// SKELETON
	}

	/**
	 * Starts the listener; given lines, runs them until exit or their end and then ends the
	 * application; given null, leaves it to command().
	 */
	public Lwjgl3Application(ApplicationListener listener, Lwjgl3ApplicationConfiguration config, BufferedReader lines) {
		// SKELETON
	}

	/** Carries out one input line; false once the application has been asked to exit. */
	public boolean command(String line) {
		return false; // SKELETON
	}
}
