// Stand-in for libGDX's desktop backend: no window; a loop that drives the listener at a fixed 1/60 s
// and takes its input as lines (tap X Y, wait S, pause, resume, resize W H).
package com.badlogic.gdx.backends.lwjgl3;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class Lwjgl3Application {
	private static final float DELTA = 1 / 60f;

	private final ApplicationListener listener;
	private final Map<Path, Preferences> preferences = new HashMap<>();
	private int width;
	private int height;
	private InputProcessor processor;
	private boolean exitRequested;
	private long lastSoundId;

	/** Runs the listener on the lines of standard input until exit or the end of input. */
	public Lwjgl3Application(ApplicationListener listener, Lwjgl3ApplicationConfiguration config) {
		this(listener, config, new BufferedReader(new InputStreamReader(System.in)));
	}

	/**
	 * Starts the listener; given lines, runs them until exit or their end and then ends the
	 * application; given null, leaves it to command().
	 */
	public Lwjgl3Application(ApplicationListener listener, Lwjgl3ApplicationConfiguration config, BufferedReader lines) {
		this.listener = listener;
		width = config.width;
		height = config.height;
		Gdx.a = new App();
		Gdx.b = new Screen();
		Gdx.d = new Touches();
		Gdx.files = new InternalFiles();
		Gdx.audio = new SilentAudio();
		listener.create();
		listener.resize(width, height);
		if (lines == null)
			return;
		try {
			String line;
			while ((line = lines.readLine()) != null && command(line)) {
			}
		} catch (IOException e) {
			System.err.println("input ended: " + e.getMessage());
		}
		listener.pause();
		listener.dispose();
	}

	/** Carries out one input line; false once the application has been asked to exit. */
	public boolean command(String line) {
		if (exitRequested)
			return false;
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
			case "":
				break;
			case "tap":
				tap(intArg(words, 1), intArg(words, 2), words.length == 3);
				break;
			case "wait":
				checkArgs(words.length == 2);
				double seconds = Double.parseDouble(words[1]);
				checkArgs(Double.isFinite(seconds) && seconds >= 0);
				for (long i = Math.round(seconds * 60); i > 0 && !exitRequested; i--)
					frame();
				break;
			case "pause":
				checkArgs(words.length == 1);
				listener.pause();
				break;
			case "resume":
				checkArgs(words.length == 1);
				listener.resume();
				break;
			case "resize":
				int w = intArg(words, 1), h = intArg(words, 2);
				checkArgs(words.length == 3 && w > 0 && h > 0);
				width = w;
				height = h;
				listener.resize(w, h);
				break;
			default:
				checkArgs(false);
			}
		} catch (IllegalArgumentException e) { // also NumberFormatException
			System.err.println("unknown input: " + line);
		}
		return !exitRequested;
	}

	/** A touch down, one frame, and the touch lifted (from the processor current by then). */
	private void tap(int x, int y, boolean wellFormed) {
		checkArgs(wellFormed);
		if (processor != null)
			processor.touchDown(x, y, 0, 0);
		if (exitRequested)
			return;
		frame();
		if (exitRequested)
			return;
		if (processor != null)
			processor.touchUp(x, y, 0, 0);
	}

	private void frame() {
		listener.render();
	}

	private static int intArg(String[] words, int index) {
		checkArgs(index < words.length);
		return Integer.parseInt(words[index]);
	}

	private static void checkArgs(boolean ok) {
		if (!ok)
			throw new IllegalArgumentException();
	}

	/** Gdx.app */
	private class App implements Application {
		/** exit(): no frame runs after the current one. */
		@Override
		public void d() {
			exitRequested = true;
		}

		/** The preferences in user.home/.prefs/name, one object per file while the application runs. */
		@Override
		public Preferences getPreferences(String name) {
			Path file = Paths.get(System.getProperty("user.home"), ".prefs", name).toAbsolutePath();
			return preferences.computeIfAbsent(file, Lwjgl3Preferences::new);
		}
	}

	/** Gdx.graphics */
	private class Screen implements Graphics {
		@Override
		public int a() {
			return width;
		}

		@Override
		public int b() {
			return height;
		}

		@Override
		public float getDeltaTime() {
			// Always 1/60 s in this stub, unlike libGDX, which gives the measured time of the last
			// frame.
			return DELTA;
		}
	}

	/** Gdx.input */
	private class Touches implements Input {
		@Override
		public void a(InputProcessor newProcessor) {
			processor = newProcessor;
		}
	}

	/** Gdx.files */
	private static class InternalFiles implements Files {
		@Override
		public FileHandle internal(String path) {
			return new FileHandle(path);
		}
	}

	/** Gdx.audio: sounds load their file but play silently. */
	private class SilentAudio implements Audio {
		@Override
		public Sound newSound(FileHandle file) {
			try (InputStream in = file.read()) {
				// opened only to fail on a missing file, as loading a sound does
			} catch (IOException e) {
				throw new UncheckedIOException("Cannot load sound " + file.path(), e);
			}
			// Play makes no sound in this stub, unlike libGDX; it only counts up the id.
			return () -> ++lastSoundId;
		}
	}
}
