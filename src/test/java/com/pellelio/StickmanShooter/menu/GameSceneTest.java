/*
 * Runs a GameScene with a Harness as its game services and reads its SpawnManager, player and
 * HitTracker by reflection. play restarts a run, puts it in play with setState(0), sets the score
 * and runs one frame. The tests then check which event a score starts, what an event's end
 * unlocks, saves and reports, and how resetStats builds the player from the selected upgrades.
 */
package com.pellelio.StickmanShooter.menu;

import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.utils.Array;
import com.pellelio.StickmanShooter.GameAssets;
import com.pellelio.StickmanShooter.Harness;
import com.pellelio.StickmanShooter.world.Enemy;
import com.pellelio.StickmanShooter.world.Player;
import com.pellelio.StickmanShooter.world.Score;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GameSceneTest {
	@TempDir
	Path home;
	Harness harness;
	GameScene game;
	SpawnManager events;

	@BeforeEach
	void start() {
		harness = new Harness(home);
		game = new GameScene();
		events = Harness.field(game, "spawnManager");
	}

	/** A new run, in play, at the given score, and one frame of it. */
	private void play(int score) {
		game.restart();
		game.setState(0);
		Score.setScore(score);
		frame();
	}

	private void frame() {
		game.update(1 / 60f, harness);
	}

	@Test
	void milestonesStartEachEventOnceInOrderUntilRestart() {
		// A score of 9 is below event 0's start, while play(10) below starts it.
		play(9);
		assertEquals(-1, events.getCurrentEvent());
		// At 650 every milestone is passed, yet each frame starts only the next event, 0 to 6 in
		// turn.
		Score.setScore(650);
		for (int event = 0; event <= 6; event++) {
			frame();
			assertEquals(event, events.getCurrentEvent());
			events.reset(); // the event ends without a reward
		}
		// Once all seven have run, no event begins again until the run restarts.
		frame();
		assertEquals(-1, events.getCurrentEvent());
		play(10);
		assertEquals(0, events.getCurrentEvent());
	}

	@Test
	void anEventsEndUnlocksSavesAndTellsOnlyOnce() throws Exception {
		GameAssets.setUpgrade(0, 0);
		List<String> pair = List.of("onMessage CgkItYzKh40EEAIQAQ", "onMessage CgkItYzKh40EEAIQAg");
		for (int run = 0; run < 2; run++) {
			play(10);
			Harness.<Enemy[]>field(events, "bosses")[0].hide();
			frame(); // the boss is gone
			frame(); // the event is over
			assertEquals(-1, events.getCurrentEvent());
			// The first end unlocks upgrade 0. On the second run that upgrade is already selected
			// (2) and stays so, and the calls are still only the same two achievements, so neither
			// the unlock nor the reports repeat.
			assertEquals(run == 0 ? 1 : 2, GameAssets.getUpgrade(0));
			assertEquals(pair, harness.calls);
			// The file lies under user.home, which Harness points at the test's folder.
			assertTrue(Files.readString(home.resolve(".prefs/StickmanShooter")).contains("upgrade0=1"));
			GameAssets.setUpgradeSelected(0); // selected for the next run
		}
	}

	@Test
	void theEndOfEvent2SavesItsUpgrade() throws Exception {
		GameAssets.setUpgrade(2, 0);
		// At 100 the score is past event 2's start, but events run one at a time, so the two
		// resets must end events 0 and 1 before event 2 begins.
		play(100);
		for (int event = 0; event < 2; event++) {
			events.reset(); // events 0 and 1 end without a reward
			frame();
		}
		assertEquals(2, events.getCurrentEvent());
		Array<Enemy> walls = Harness.field(events, "activeObjects");
		for (int i = 0; i < walls.size; i++)
			walls.get(i).hide();
		frame(); // the walls are gone
		frame(); // the event is over
		assertEquals(-1, events.getCurrentEvent());
		assertTrue(Files.readString(home.resolve(".prefs/StickmanShooter")).contains("upgrade2=1"));
	}

	@Test
	void resetStatsTakesTheDefaultsThenEachSelectedUpgrade() {
		// With upgrades 0 to 5 all selected, the player heals, has weapon 3, 200 health and a
		// shield, and spike damage is off.
		for (int i = 0; i < 6; i++)
			GameAssets.setUpgradeSelected(i);
		game.resetStats();
		assertEquals(List.of(true, 3, 200, 200, true, false), stats());
		for (int i = 0; i < 6; i++)
			GameAssets.setUpgradeOwned(i);
		game.resetStats();
		// Owned but unselected upgrades leave the defaults: no healing, weapon 1, 100 health, no
		// shield and spike damage on.
		assertEquals(List.of(false, 1, 100, 100, false, true), stats());
		GameAssets.setUpgradeSelected(1);
		game.resetStats();
		// With only upgrade 1 selected the weapon is 2, while all six selected give 3.
		assertEquals(2, stats().get(1));
	}

	/** Healing, weapon, maximum and health, shield, spike damage. */
	private List<Object> stats() {
		Player player = Harness.field(game, "player");
		return Arrays.<Object>asList(Harness.field(player, "healing"), player.getWeapon(),
				Harness.field(player, "maxHealth"), Harness.field(player, "health"),
				Harness.field(player, "shieldActive"), Harness.field(Harness.field(game, "hitTracker"), "spikeMode"));
	}
}
