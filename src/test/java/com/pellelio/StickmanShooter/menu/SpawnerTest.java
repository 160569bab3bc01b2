/*
 * Tests Spawner's platform pooling: each platform has a type from -1 to 2 and goes into
 * reservePool, standPool, walkPool or jumpPool, found in POOLS at index type + 1. Stepping moves
 * the platforms; those that leave the view return to the pool of their type, and new ones are
 * placed past the lead. Reset brings all 56 back to the starting layout, and while paused only
 * type -1 is spawned.
 */
package com.pellelio.StickmanShooter.menu;

import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.pellelio.StickmanShooter.Harness;
import com.pellelio.StickmanShooter.world.Platform;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SpawnerTest {
	static final String[] POOLS = { "reservePool", "standPool", "walkPool", "jumpPool" };
	@TempDir
	Path home;
	World world;
	Spawner spawner;

	@BeforeEach
	void start() {
		new Harness(home);
		world = new World(new Vector2(0, -9.81f), true);
		spawner = new Spawner(world);
	}

	/**
	 * Copies a private Array field into a List so that contains and size are easy to use.
	 */
	private List<Platform> list(String name) {
		Array<Platform> array = Harness.field(spawner, name);
		List<Platform> list = new ArrayList<>();
		for (int i = 0; i < array.size; i++)
			list.add(array.get(i));
		return list;
	}

	/** The platforms spawned in the given seconds, each checked to start right of the lead one. */
	private List<Platform> scroll(float seconds) {
		List<Platform> spawned = new ArrayList<>();
		Array<Platform> live = Harness.field(spawner, "livePlatforms");
		for (int i = 0; i < seconds * 60; i++) {
			world.a(1 / 60f, 8, 3);
			Platform lead = live.b();
			float leadRight = lead.getRightX();
			spawner.step(1 / 60f);
			if (live.b() != lead) {
				assertTrue(live.b().getRightX() - live.b().getLength() > leadRight);
				spawned.add(live.b());
			}
		}
		return spawned;
	}

	@Test
	void platformsGoBackToThePoolOfTheirTypeAndResetStartsOver() {
		// The one starting platform is the first live one; after 12 s at difficulty 3 it is back
		// in the reserve pool.
		Platform first = list("livePlatforms").get(0);
		spawner.setDifficulty(3);
		List<Platform> spawned = scroll(12);
		assertTrue(list("reservePool").contains(first)); // it left the view
		for (Platform platform : spawned) { // by the roll; each is live or back in the pool of its type
			assertNotEquals(-1, platform.getType());
			assertTrue(list("livePlatforms").contains(platform) || list(POOLS[platform.getType() + 1]).contains(platform));
		}
		// Live and pooled platforms always add up to 56, and every pooled one has its pool's type
		// and is parked below 0; after reset, 1 + 9 + 20 + 16 + 10 = 56 again.
		int count = list("livePlatforms").size();
		for (int type = -1; type < 3; type++)
			for (Platform platform : list(POOLS[type + 1])) {
				assertEquals(type, platform.getType());
				assertTrue(platform.getTopY() < 0); // parked
				count++;
			}
		assertEquals(56, count);
		spawner.setPaused(true);
		// Paused is set before reset to show that reset clears it along with the difficulty.
		spawner.reset();
		List<Platform> live = list("livePlatforms");
		assertEquals(1, live.size());
		assertEquals(List.of(-1, 7.5f, 0.75f), List.of(live.get(0).getType(), live.get(0).getRightX(), live.get(0).getTopY()));
		assertEquals(List.of(9, 20, 16, 10), List.of(list(POOLS[0]).size(), list(POOLS[1]).size(), list(POOLS[2]).size(), list(POOLS[3]).size()));
		assertEquals(List.of(false, 0), List.of(Harness.field(spawner, "paused"), Harness.field(spawner, "difficulty")));
	}

	@Test
	void aTinyPlatformIsPlacedWholeRightOfTheGivenEdge() {
		Platform tiny = new Platform(world, 3, 0);
		tiny.reposition(1, 0.375f);
		assertEquals(1.375f, tiny.getRightX(), 1e-6f); // its right edge: the box is 0.375 wide
	}

	@Test
	void pausedSpawnsOnlyFloorPieces() {
		// Even at difficulty 6, 8 s of pause spawns at least one platform, and every one is type
		// -1.
		spawner.setDifficulty(6);
		spawner.setPaused(true);
		List<Platform> spawned = scroll(8);
		assertFalse(spawned.isEmpty());
		for (Platform platform : spawned)
			assertEquals(-1, platform.getType());
	}
}
