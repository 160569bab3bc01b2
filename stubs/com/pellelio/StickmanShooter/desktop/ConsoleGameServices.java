// Stand-in for the phone's game services (score, achievements, leaderboard): prints each call on a line of its own.
package com.pellelio.StickmanShooter.desktop;

import com.pellelio.StickmanShooter.GameListener;

public class ConsoleGameServices implements GameListener {
	@Override
	public void onExit() {
		System.out.println("onExit");
	}

	@Override
	public void onGameOver() {
		System.out.println("onGameOver");
	}

	@Override
	public void submitScore(int score) {
		System.out.println("submitScore " + score);
	}

	@Override
	public void onMessage(String id) {
		System.out.println("onMessage " + id);
	}
}
