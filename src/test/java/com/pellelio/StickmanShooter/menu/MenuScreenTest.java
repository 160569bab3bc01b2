/*
 * Drives MenuScreen's state changes on a started GameMain and checks which actors show. The tests
 * use state 1 as the main menu, 2 as play, 3 as game over, 4 as weapon selection and 5 as pause.
 * change asks for a transition, then advances frames of 1/60 s until busy is false and the new
 * state is reached, giving up after 200 frames, about 3.3 s.
 */
package com.pellelio.StickmanShooter.menu;

import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.pellelio.StickmanShooter.Harness;
import com.pellelio.StickmanShooter.world.Score;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** MenuScreen's changes asked for directly, on GameMain started by a Harness. */
class MenuScreenTest {
	@TempDir
	Path home;
	Harness h;
	MenuScreen menu;

	@BeforeEach
	void start() {
		h = new Harness(home);
		menu = h.menu();
	}

	/** Asks for a change and runs frames until the menu has settled in the new state. */
	void change(int from, int to) {
		menu.changeState(from, to, h);
		for (int i = 0; i < 200 && (menu.busy || menu.state != to); i++)
			h.run("wait 0.0167");
		assertEquals(to, menu.state, from + " -> " + to);
		assertFalse(menu.busy);
	}

	static void assertShown(boolean shown, Actor... actors) {
		for (Actor actor : actors)
			assertEquals(shown, actor.isVisible());
	}

	Actor[] gameOverPanel() {
		return new Actor[] { menu.restartButton, menu.loadoutButton, menu.menuButton, menu.topButton };
	}

	@Test
	void aChangeAskedForWhileBusyIsDropped() {
		Score.setScore(7);
		menu.changeState(1, 4, h);
		// Start, before the weapon selection has shown.
		menu.changeState(4, 2, h);
		// The dropped start leaves the score at 7, while an accepted start resets it to 0, as the
		// next test shows.
		assertEquals(7, Score.getScore());
		h.run("wait 2.5");
		assertEquals(4, menu.state);
		assertShown(true, menu.startButton, menu.slots[0]);
		change(4, 2);
		// The app is left while the game-over panel fades in: no pause panel comes.
		menu.changeState(2, 3, h);
		h.run("pause", "wait 1.1");
		assertEquals(3, menu.state);
		assertShown(false, menu.resumeButton);
	}

	@Test
	void resumeKeepsTheRunWhileStartAndRestartBeginANewOne() {
		change(1, 4);
		Score.setScore(7);
		change(4, 2);
		// Starting a run from the weapon selection resets the score from 7 to 0.
		assertEquals(0, Score.getScore());
		Score.setScore(5);
		change(2, 5);
		assertShown(true, menu.resumeButton);
		// While the run is paused the game's state is 1. After resuming and waiting 0.1 s it is 0
		// again and the score of 5 is kept.
		assertEquals(1, h.game().getState());
		change(5, 2);
		h.run("wait 0.1");
		assertEquals(5, Score.getScore());
		assertEquals(0, h.game().getState());
		assertShown(false, menu.resumeButton);
		change(2, 3);
		// The change to game over submits the run's score and shows it on the score label.
		assertEquals("submitScore 5", h.calls.get(h.calls.size() - 1));
		assertEquals("SCORE: 5", Harness.<com.badlogic.gdx.f.a.b.i>field(menu, "scoreLabel").getText().toString());
		assertShown(true, gameOverPanel());
		// Restart: case 2 falls through to case 3.
		change(2, 2);
		assertEquals(0, Score.getScore());
		assertShown(false, gameOverPanel());
	}

	@Test
	void theGameOverPanelLeadsToTheMainMenuOrTheWeaponSelection() {
		change(1, 4);
		change(4, 2);
		change(2, 3);
		// Both ways out of game over hide the panel: 3 to 1 shows the main menu, and 3 to 4 shows
		// the weapon selection.
		change(3, 1);
		assertShown(false, gameOverPanel());
		assertShown(true, menu.logoImage, menu.playButton, menu.moreButton, menu.exitButton);
		change(1, 4);
		change(4, 2);
		change(2, 3);
		change(3, 4);
		assertShown(false, gameOverPanel());
		assertShown(true, menu.startButton, menu.backButton, menu.slots[5]);
	}
}
