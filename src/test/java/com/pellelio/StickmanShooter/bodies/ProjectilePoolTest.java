/*
 * Drives a ProjectilePool in a real world that has HitTracker as its contact listener, stepping at
 * 60 frames a second and reading the pool's three private lists by reflection. The tests cover the
 * tags spawn sets, movement at 4 units a second, the return of spent and stray shots, freezing and
 * resuming, and the 40-shot limit.
 */
package com.pellelio.StickmanShooter.bodies;

import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.pellelio.StickmanShooter.Harness;
import com.pellelio.StickmanShooter.menu.HitTracker;
import com.pellelio.StickmanShooter.world.Enemy;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProjectilePoolTest {
	@TempDir
	Path home;
	World world;
	HitTracker hits = new HitTracker();
	ProjectilePool pool;

	@BeforeEach
	void start() {
		new Harness(home);
		world = new World(new Vector2(0, -9.81f), true);
		world.a(hits);
		pool = new ProjectilePool(world);
	}

	/**
	 * Reads one of the pool's private lists: free, playerShots or enemyShots.
	 */
	private Array<Body> shots(String list) {
		return Harness.field(pool, list);
	}

	private List<Integer> sizes() {
		return List.of(shots("free").size, shots("playerShots").size, shots("enemyShots").size);
	}

	/** Where the first shot of each side is. */
	private List<Float> positions() {
		Vector2 mine = shots("playerShots").get(0).a(), theirs = shots("enemyShots").get(0).a();
		return List.of(Math.round(mine.d * 100) / 100f, Math.round(mine.e * 100) / 100f, Math.round(theirs.d * 100) / 100f);
	}

	private void run(float seconds) {
		// Runs seconds * 60 steps of 1/60 s, each followed by pool.update, so shots that are spent
		// or out of bounds are parked in the same frame.
		for (int i = 0; i < seconds * 60; i++) {
			world.a(1 / 60f, 8, 3);
			pool.update(1 / 60f);
		}
	}

	@Test
	void spawnTagsEachShotAndSendsItItsWay() {
		pool.spawn(1, 1, 1, 1);
		pool.spawn(1, 1, 1, 2);
		pool.spawn(1, 1, 1, 3);
		pool.spawn(3, 1, -1, 1);
		pool.spawn(3, 1, -1, 3);
		List<Object> tags = new ArrayList<>();
		for (String list : List.of("playerShots", "enemyShots"))
			for (int i = 0; i < shots(list).size; i++)
				tags.add(shots(list).get(i).c().a(0).getUserData());
		assertEquals(List.of("bullet", "bullet", "rocket", "ebullet", "erocket"), tags);
		run(0.25f);
		// A quarter second at 4 units a second moves the player's shot from x 1 to 2 and the
		// enemy's from 3 to 2, while y stays 1 because the shots have no gravity.
		assertEquals(List.of(2f, 1f, 2f), positions());
	}

	@Test
	void spentAndStrayShotsGoBackToThePool() {
		new Enemy(world, 0, 0).spawn(3, 1, hits, 100);
		pool.spawn(2.5f, 1, 1, 1);
		pool.spawn(5.4f, 2, 1, 1); // about to leave on the right
		pool.spawn(-0.2f, 2, -1, 1); // and on the left
		pool.update(0);
		// Both edge shots are still inside -0.25 to 5.5, so nothing is freed yet.
		assertEquals(List.of(37, 2, 1), sizes());
		run(0.1f);
		// In 0.1 s each shot moves 0.4: the one from 5.4 passes 5.5, the one from -0.2 passes
		// -0.25, and the one from 2.5 reaches the enemy at x 3, which records a bullet's 25 and
		// spends the shot.
		assertEquals(25, hits.getCannonDamage(0));
		assertEquals(List.of(40, 0, 0), sizes());
	}

	@Test
	void stopAllFreezesTheShotsAndMoveAllSendsThemOn() {
		pool.spawn(1, 1, 1, 1);
		pool.spawn(4, 1, -1, 1);
		pool.stopAll();
		run(1);
		// Frozen for a second of steps, both shots stay at their spawn x of 1 and 4.
		assertEquals(List.of(1f, 1f, 4f), positions());
		pool.moveAll();
		run(0.25f);
		// moveAll restores each side's direction, so a quarter second takes 1 to 2 and 4 to 3.
		assertEquals(List.of(2f, 1f, 3f), positions());
	}

	@Test
	void anEmptyPoolSpawnsNothingAndClearReturnsAll() {
		// The first 30 spawns are the player's and the other 11 the enemies'. Only 10 of those 11
		// find a free shot, because the 41st spawn meets an empty pool and is dropped.
		for (int i = 0; i < 41; i++)
			pool.spawn(1, 1, i < 30 ? 1 : -1, 1);
		assertEquals(List.of(0, 30, 10), sizes());
		pool.clear();
		assertEquals(List.of(40, 0, 0), sizes());
	}
}
