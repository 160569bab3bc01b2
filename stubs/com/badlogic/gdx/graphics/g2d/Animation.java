// Stand-in for libGDX's Animation (not generic here): frames shown in turn.
package com.badlogic.gdx.graphics.g2d;

public class Animation {
	public Animation(float frameDuration, ah... keyFrames) {
		// SKELETON
	}

	/** getKeyFrame(stateTime, looping) */
	public ah a(float stateTime, boolean looping) {
		return null; // SKELETON
	}

	/** isAnimationFinished(stateTime) */
	public boolean c(float stateTime) {
		return false; // SKELETON
	}
}
