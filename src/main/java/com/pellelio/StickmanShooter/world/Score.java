package com.pellelio.StickmanShooter.world;

/**
 * The score of the current run, shared by the game, the enemies and the menu.
 */
public class Score {
	/**
	 * Static, so there is one value for the whole app, changed only through these three methods.
	 */
	private static int score;

	public static int getScore() {
		return score;
	}

	public static void addScore() {
		score++;
	}

	public static void setScore(int score) {
		Score.score = score;
	}
}
