/*
 * Plays the game through Harness by sending text commands (tap, wait, pause, resume, resize), then
 * checks the menu state, which buttons are visible, the Harness counters and the listener calls.
 * The state numbers the tests rely on are 1 for the main menu, 4 for weapon selection and the
 * countdown, 2 for play, 3 for game over and 5 for pause. A Harness made later on the same
 * @TempDir starts with what an earlier one saved there. GameAssets and Score are reached through
 * static calls, so every Harness in a test shares them.
 */
package com.pellelio.StickmanShooter.menu;

import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.pellelio.StickmanShooter.GameAssets;
import com.pellelio.StickmanShooter.Harness;
import com.pellelio.StickmanShooter.camera.SpriteView;
import com.pellelio.StickmanShooter.world.Player;
import com.pellelio.StickmanShooter.world.Score;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * One test for each thing a player does, through GameMain on the stand-in backend, with taps at
 * the screen pixels of the buttons (1600 x 900, y down).
 */
class PlayThroughTest {
	/**
	 * The same pixel serves a different button on each panel: 800 820 is Exit on the main menu,
	 * Start on the weapon selection and Top on game over, and 800 420 is Play, Resume or Restart.
	 */
	static final String PLAY = "tap 800 420", MORE = "tap 800 620", EXIT = "tap 800 820";
	static final String START = "tap 800 820", BACK = "tap 200 820", RESUME = "tap 800 420";
	static final String RESTART = "tap 800 420", LOADOUT = "tap 800 620", TOP = "tap 800 820", MENU = "tap 200 820";
	static final String JUMP = "tap 300 450", FIRE = "tap 1300 450";
	// The weapon slots 0 (unlocked in the tests), 1 (selected) and 2 (locked).
	static final String SLOT0 = "tap 450 175", SLOT2 = "tap 1250 175";
	/**
	 * Both are listener calls made when event 0 ends;
	 * theFirstMilestoneEventUnlocksSavesAndSendsItsMessages looks for each in h.calls.
	 */
	static final String EVENT0_DONE_1 = "onMessage CgkItYzKh40EEAIQAQ", EVENT0_DONE_2 = "onMessage CgkItYzKh40EEAIQAg";

	/**
	 * Each test gets a new empty folder, so saved upgrades from other tests never leak in, while
	 * Harness instances inside one test share it.
	 */
	@TempDir
	Path home;

	/**
	 * A wait of n sixtieths of a second, which is n frames at the loop's 1/60 s step; for example,
	 * frames(18) gives "wait 0.3".
	 */
	static String frames(int n) {
		return "wait " + n / 60.0;
	}

	/**
	 * The state is checked before each frame, so no frame runs if it already matches; if maxFrames
	 * pass without it, assertEquals fails and shows the state that was reached.
	 */
	static void waitForState(Harness h, int state, int maxFrames) {
		for (int i = 0; i < maxFrames && h.menu().getState() != state; i++)
			h.run(frames(1));
		assertEquals(state, h.menu().getState());
	}

	/** Main menu, Play, Start, and the frames of the countdown. */
	static void startRun(Harness h) {
		// The 1.1 s wait lets the panel change from the main menu to the weapon selection before
		// Start is tapped.
		h.run(PLAY, "wait 1.1", START);
		// 200 frames is enough for the countdown, which startBeginsANewRunAfterTheCountdown shows
		// ends between 1.9 s and 2.1 s.
		waitForState(h, 2, 200);
	}

	static void assertShown(boolean shown, Actor... actors) {
		for (Actor actor : actors)
			assertEquals(shown, actor.isVisible());
	}

	/** Saves upgrades 0 unlocked and 1 selected, and starts the game again. */
	Harness savedUpgrades() {
		// The upgrades are set and saved under this first Harness, so the second one, on the same
		// home, starts with them already on file.
		new Harness(home);
		// The values in use are 0 for locked, 1 for unlocked and 2 for selected; all seven are
		// cleared first so that no earlier value remains.
		for (int i = 0; i < 7; i++)
			GameAssets.setUpgrade(i, 0);
		GameAssets.setUpgrade(0, 1);
		GameAssets.setUpgrade(1, 2);
		GameAssets.saveUpgrades();
		return new Harness(home);
	}

	/**
	 * With the launcher selected, score 10 starts event 0 at once: its boss (200 health) comes in
	 * from the right, its arms guarding it at first. Two jumps with a rocket fired at the top of each
	 * kill it, a third jump clears the first gap, and the boss falls out of the view.
	 */
	Harness bossRun() {
		Harness h = new Harness(home);
		for (int i = 0; i < 7; i++)
			GameAssets.setUpgrade(i, 0);
		GameAssets.setUpgrade(3, 2);
		h.run(PLAY, "wait 1.1", START);
		// The score is set after the Start tap because starting a run zeroes it; set before, as in
		// startBeginsANewRunAfterTheCountdown, it would read 0.
		Score.setScore(10);
		waitForState(h, 2, 200);
		// The timing is counted in frames: 54 before the first jump, 18 to the top of each jump
		// before firing, 22 more to the next jump, and 62 at the end.
		h.run(frames(54), JUMP, frames(18), FIRE, frames(22), JUMP, frames(18), FIRE, frames(22), JUMP, frames(62));
		return h;
	}

	@Test
	void startShowsTheMainMenu() {
		Harness h = new Harness(home);
		MenuScreen menu = h.menu();
		assertEquals(1, menu.getState());
		assertShown(true, menu.logoImage, menu.playButton, menu.moreButton, menu.exitButton);
		assertShown(false, menu.startButton, menu.backButton, menu.slots[0], menu.resumeButton, menu.restartButton);
	}

	@Test
	void playOpensTheWeaponSelectionWithTheSavedUpgrades() {
		Harness h = savedUpgrades();
		h.run(PLAY, "wait 1.1");
		MenuScreen menu = h.menu();
		assertEquals(4, menu.getState());
		assertShown(false, menu.playButton);
		assertShown(true, menu.startButton, menu.backButton);
		for (int i = 0; i < 6; i++)
			assertShown(true, menu.slots[i]);
		assertSame(GameAssets.uiAtlas.a("1"), menu.slots[0].getDrawable().getRegion());
		assertSame(GameAssets.uiAtlas.a("select"), menu.slots[1].getDrawable().getRegion());
		assertSame(GameAssets.uiAtlas.a("lock"), menu.slots[2].getDrawable().getRegion());
	}

	@Test
	void slotTapSelectsAndUnselectsAnUnlockedWeapon() {
		Harness h = savedUpgrades();
		h.run(PLAY, "wait 1.1", SLOT0);
		assertEquals(2, GameAssets.getUpgrade(0));
		assertSame(GameAssets.uiAtlas.a("select"), h.menu().slots[0].getDrawable().getRegion());
		// The second tap unselects slot 0, taking it from 2 back to 1; the tap on locked slot 2
		// leaves it at 0.
		h.run(SLOT0, SLOT2);
		assertEquals(1, GameAssets.getUpgrade(0));
		assertSame(GameAssets.uiAtlas.a("1"), h.menu().slots[0].getDrawable().getRegion());
		assertEquals(0, GameAssets.getUpgrade(2));
	}

	@Test
	void backReturnsToTheMainMenu() {
		Harness h = new Harness(home);
		h.run(PLAY, "wait 1.1", BACK, "wait 1.1");
		MenuScreen menu = h.menu();
		assertEquals(1, menu.getState());
		assertShown(true, menu.playButton, menu.moreButton, menu.exitButton);
		assertShown(false, menu.startButton, menu.slots[0]);
	}

	@Test
	void startBeginsANewRunAfterTheCountdown() {
		Harness h = new Harness(home);
		// With both 1 and 3 selected, the run still gives the player weapon 3.
		GameAssets.setUpgrade(1, 2);
		GameAssets.setUpgrade(3, 2);
		Score.setScore(7);
		h.run(PLAY, "wait 1.1", START);
		Player player = Harness.field(h.game(), "player");
		Spawner spawner = Harness.field(h.game(), "spawner");
		float lead = spawner.getLeadX();
		// At 1.9 s the countdown is still running: the state is 4, the lead is unmoved, and the
		// score and weapon are already set; 0.2 s later play has begun and the lead x has gone
		// down.
		h.run("wait 1.9");
		assertEquals(4, h.menu().getState());
		assertEquals(lead, spawner.getLeadX());
		assertEquals(0, Score.getScore());
		assertEquals(3, player.getWeapon());
		h.run("wait 0.2");
		assertEquals(2, h.menu().getState());
		assertTrue(spawner.getLeadX() < lead);
	}

	@Test
	void tapsJumpOnTheGroundAndFireTheWeaponThatKillsForPoints() {
		Harness h = bossRun();
		// The score ends at 12, from the 10 set before the run.
		assertEquals(3, h.jumps);
		assertEquals(2, h.shots);
		assertEquals(2, h.enemyHits);
		assertEquals(12, Score.getScore());
		// The second jump tap comes 10 frames into the air, so only one more jump is counted,
		// making 4.
		h.run(JUMP, frames(10), JUMP);
		assertEquals(4, h.jumps);
		// After 100 more frames with no input, the score reaches 13.
		h.run(frames(100));
		assertEquals(13, Score.getScore());
	}

	@Test
	void theFirstMilestoneEventUnlocksSavesAndSendsItsMessages() {
		Harness h = bossRun();
		assertEquals(1, GameAssets.getUpgrade(0));
		assertTrue(h.calls.contains(EVENT0_DONE_1));
		assertTrue(h.calls.contains(EVENT0_DONE_2));
	}

	@Test
	void upgradesPersistToTheNextStart() {
		bossRun();
		// The value is cleared in memory only; the new Harness reads 1 back from the file in home,
		// so the unlock was saved.
		GameAssets.setUpgrade(0, 0);
		Harness next = new Harness(home);
		assertEquals(1, GameAssets.getUpgrade(0));
		next.run(PLAY, "wait 1.1");
		assertSame(GameAssets.uiAtlas.a("1"), next.menu().slots[0].getDrawable().getRegion());
	}

	@Test
	void deathShowsTheGameOverPanelAndSubmitsTheScore() {
		Harness h = new Harness(home);
		startRun(h);
		// Nothing is tapped after the countdown; the run has up to 900 frames to end, and the
		// score that is checked is whatever it reached by then.
		waitForState(h, 3, 900);
		MenuScreen menu = h.menu();
		assertTrue(h.calls.contains("submitScore " + Score.getScore()));
		assertEquals("SCORE: " + Score.getScore(), Harness.<com.badlogic.gdx.f.a.b.i>field(menu, "scoreLabel").getText().toString());
		assertShown(true, menu.restartButton, menu.loadoutButton, menu.menuButton, menu.topButton);
	}

	@Test
	void gameOverButtons() {
		Harness h = new Harness(home);
		startRun(h);
		waitForState(h, 3, 900);
		// Top makes onGameOver the latest listener call, and Restart still works afterwards.
		h.run(TOP);
		assertEquals("onGameOver", h.calls.get(h.calls.size() - 1));
		// Setting 5 just before Restart shows that the restart zeroes the score.
		Score.setScore(5);
		h.run(RESTART);
		waitForState(h, 2, 200);
		assertEquals(0, Score.getScore());
		waitForState(h, 3, 900);
		// Loadout goes to the weapon selection, Start there begins another run, and Menu returns
		// to the main menu.
		h.run(LOADOUT, "wait 1.1");
		assertEquals(4, h.menu().getState());
		h.run(START);
		waitForState(h, 2, 200);
		waitForState(h, 3, 900);
		h.run(MENU, "wait 1.1");
		assertEquals(1, h.menu().getState());
		assertShown(true, h.menu().playButton);
	}

	@Test
	void pauseStopsTheRunAndResumeGoesOn() {
		Harness h = new Harness(home);
		startRun(h);
		Spawner spawner = Harness.field(h.game(), "spawner");
		h.run("wait 0.5");
		Score.setScore(4);
		// These are the application's pause and resume calls, not taps: pause opens the pause
		// panel, resume keeps it open with the lead still, and only the Resume button restarts
		// play.
		h.run("pause", "wait 1.1");
		assertEquals(5, h.menu().getState());
		float lead = spawner.getLeadX();
		h.run("resume", "wait 1.1");
		assertEquals(lead, spawner.getLeadX());
		h.run(RESUME);
		waitForState(h, 2, 200);
		// Even the first frame in state 2 has not moved the lead; it moves on the next frame, and
		// the score of 4 set before the pause is kept.
		assertEquals(lead, spawner.getLeadX());
		h.run(frames(1));
		assertTrue(spawner.getLeadX() < lead);
		assertEquals(4, Score.getScore());
	}

	@Test
	void moreCallsTheListenerAndExitEndsTheApp() {
		Harness h = new Harness(home);
		// run answers true while the application goes on: More makes onExit the first listener
		// call but keeps running, and Exit ends it, so run gives false.
		assertTrue(h.run(MORE));
		assertEquals("onExit", h.calls.get(0));
		assertFalse(h.run(EXIT));
	}

	@Test
	void resizeFitsTheCameraWithinTheBounds() {
		Harness h = new Harness(home);
		SpriteView camera = Harness.field(h.main, "camera");
		h.run("resize 1920 1080");
		assertEquals(1920, camera.j);
		assertEquals(1080, camera.k);
		// The first size keeps 1920 and 1080; for 1200 by 900 the values are 1600 and 1200, which
		// keeps the screen's 4:3 shape (1600/1200 = 1200/900).
		h.run("resize 1200 900");
		assertEquals(1600, camera.j);
		assertEquals(1200, camera.k);
	}
}
