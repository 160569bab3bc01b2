package com.pellelio.StickmanShooter;

/**
 * The platform's game services (score, achievements, leaderboard), handed in by the launcher.
 */
public interface GameListener {
	/** The More button: leaves for the platform's own page. */
	void onExit();

	/** The Top button: shows the leaderboard. */
	void onGameOver();

	/**
	 * Sends the given score to the platform's score service.
	 */
	void submitScore(int score);

	/** Unlocks the achievement with the given id. */
	void onMessage(String id);
}
