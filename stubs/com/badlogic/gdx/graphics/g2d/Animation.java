// Stand-in for libGDX's Animation (not generic here): frames shown in turn.
package com.badlogic.gdx.graphics.g2d;

public class Animation {
	private final float frameDuration;
	private final ah[] keyFrames;

	public Animation(float frameDuration, ah... keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	/** getKeyFrame(stateTime, looping) */
	public ah a(float stateTime, boolean looping) {
		int frame = (int) (stateTime / frameDuration);
		if (looping)
			frame %= keyFrames.length;
		else
			frame = Math.min(frame, keyFrames.length - 1);
		return keyFrames[frame];
	}

	/** isAnimationFinished(stateTime) */
	public boolean c(float stateTime) {
		return (int) (stateTime / frameDuration) > keyFrames.length - 1;
	}
}
