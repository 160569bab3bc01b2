// Stand-in for libGDX's Gdx: the static handles on the running backend, under the names the sources use.
package com.badlogic.gdx;

public class Gdx {
	/** The application (Gdx.app). */
	public static Application a;
	/** The graphics: screen size and frame time (Gdx.graphics). */
	public static Graphics b;
	/** The input: the current processor (Gdx.input). */
	public static Input d;
	public static Files files;
	public static Audio audio;
}
