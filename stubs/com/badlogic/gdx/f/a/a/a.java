// Stand-in for libGDX's scene2d Actions, under the names the sources use.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.scenes.scene2d.Action;

public class a {
	/** fadeOut(duration) */
	public static Action a(float duration) {
		return null; // SKELETON
	}

	/** fadeIn(duration) */
	public static Action b(float duration) {
		return null; // SKELETON
	}

	/** delay(duration) */
	public static Action c(float duration) {
		return null; // SKELETON
	}

	/** sequence(action1, action2) */
	public static Action a(Action action1, Action action2) {
		return null; // SKELETON
	}

	/** sequence(action1, action2, action3) */
	public static Action a(Action action1, Action action2, Action action3) {
		return null; // SKELETON
	}
}
