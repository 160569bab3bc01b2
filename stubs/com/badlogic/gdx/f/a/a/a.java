// Stand-in for libGDX's scene2d Actions, under the names the sources use.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class a {
	/** fadeOut(duration) */
	public static Action a(float duration) {
		return new Fade(0, duration);
	}

	/** fadeIn(duration) */
	public static Action b(float duration) {
		return new Fade(1, duration);
	}

	/** delay(duration) */
	public static Action c(float duration) {
		return new Delay(duration);
	}

	/** sequence(action1, action2) */
	public static Action a(Action action1, Action action2) {
		return new Sequence(action1, action2);
	}

	/** sequence(action1, action2, action3) */
	public static Action a(Action action1, Action action2, Action action3) {
		return new Sequence(action1, action2, action3);
	}

	/** Moves the actor's alpha from its value at the first act to the end value. */
	private static final class Fade extends Action {
		private final float end;
		private final float duration;
		private float start;
		private float time;
		private boolean began;
		private boolean complete;

		Fade(float end, float duration) {
			this.end = end;
			this.duration = duration;
		}

		@Override
		public boolean act(float delta) {
			if (complete)
				return true;
			if (!began) {
				start = actor.getColor().a;
				began = true;
			}
			time += delta;
			complete = time >= duration;
			float percent = complete ? 1 : time / duration;
			actor.getColor().a = start + (end - start) * percent;
			return complete;
		}
	}

	/** Done once its duration has passed. */
	private static final class Delay extends Action {
		private final float duration;
		private float time;

		Delay(float duration) {
			this.duration = duration;
		}

		@Override
		public boolean act(float delta) {
			if (time < duration)
				time += delta;
			return time >= duration;
		}
	}

	/** Runs its actions one after another: one acts each frame, the next starts the frame after. */
	private static final class Sequence extends Action {
		private final Action[] actions;
		private int index;

		Sequence(Action... actions) {
			this.actions = actions;
		}

		@Override
		public void setActor(Actor actor) {
			super.setActor(actor);
			for (Action action : actions)
				action.setActor(actor);
		}

		@Override
		public boolean act(float delta) {
			if (index < actions.length && actions[index].act(delta))
				index++;
			return index >= actions.length;
		}
	}
}
