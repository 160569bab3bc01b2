/*
 * Tests SpawnManager's pooling in a real physics world that shares one HitTracker, the shots and a
 * Spawner. Events and random spawns take enemies from per-type pools, hidden enemies return to
 * their pool on the next update, and reset refills every pool. The pool sizes are read through
 * private fields; full pools hold 15 cannons, 5 rockets, 5 balls and 15 walls.
 */
package com.pellelio.StickmanShooter.menu;

import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.pellelio.StickmanShooter.Harness;
import com.pellelio.StickmanShooter.bodies.ProjectilePool;
import com.pellelio.StickmanShooter.world.Enemy;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SpawnManagerTest {
	@TempDir
	Path home;
	World world;
	HitTracker hits = new HitTracker();
	Spawner spawner;
	SpawnManager manager;
	ProjectilePool shots;
	Array<Enemy> placed;

	@BeforeEach
	void start() {
		// A Harness is made before any body is created, although none of its members are used
		// here.
		new Harness(home);
		world = new World(new Vector2(0, -9.81f), true);
		world.a(hits);
		spawner = new Spawner(world);
		manager = new SpawnManager(world);
		shots = new ProjectilePool(world);
		placed = Harness.field(manager, "activeObjects");
	}

	private int pooled(String pool) {
		return Harness.<Array<?>>field(manager, pool).size;
	}

	/**
	 * One frame gives 1/60 s to the world and then to the manager, whose update moves hidden
	 * enemies back to their pools.
	 */
	private void frame() {
		world.a(1 / 60f, 8, 3);
		manager.update(1 / 60f, hits, shots, spawner);
	}

	private void spawnRandom() {
		// 200 calls at difficulty 0 use up every pool that random spawns draw from.
		for (int i = 0; i < 200; i++)
			manager.spawnRandom(0, hits, spawner);
	}

	@Test
	void eventsTakeFromThePoolsAndFinishOnlyWhenAllAreGone() {
		assertFalse(manager.isFinished());
		// Event 1 at difficulty 1 places five cannons, taking the cannon pool from 15 to 10.
		manager.startEvent(1, 1, hits, spawner);
		assertEquals(List.of(5, 10), List.of(placed.size, pooled("cannonPool")));
		// The four hidden cannons come back at the next update (10 to 14), but the event is not
		// finished until the fifth is back too.
		for (int i = 0; i < 4; i++)
			placed.get(i).hide();
		frame();
		assertFalse(manager.isFinished());
		assertEquals(14, pooled("cannonPool"));
		placed.get(0).hide();
		frame();
		assertTrue(manager.isFinished());
		assertEquals(15, pooled("cannonPool"));
		// Event 3 takes four rockets and leaves one; repeating it places only that one, so the
		// placed count goes from 4 to 5 and the pool from 1 to 0.
		manager.startEvent(3, 3, hits, spawner);
		assertEquals(List.of(4, 1), List.of(placed.size, pooled("rocketPool")));
		manager.startEvent(3, 3, hits, spawner); // one rocket is left
		assertEquals(List.of(5, 0), List.of(placed.size, pooled("rocketPool")));
	}

	@Test
	void randomCannonsOnlyWhileAllArePooledAndResetReturnsAll() {
		spawnRandom(); // empties the other pools; one cannon, at 15 pooled
		assertEquals(14, pooled("cannonPool"));
		manager.startEvent(6, 6, hits, spawner);
		manager.pause();
		manager.reset();
		assertEquals(List.of(15, 5, 5, 15, 0), List.of(pooled("cannonPool"), pooled("rocketPool"),
				pooled("ballPool"), pooled("wallPool"), placed.size));
		assertEquals(List.of(-1, 0), List.of(manager.getCurrentEvent(), manager.getDifficulty()));
		assertFalse(Harness.<Boolean>field(manager, "paused"));
		assertEquals(-2.5f, Harness.<Enemy[]>field(manager, "bosses")[3].getY());
		// With five cannons out, the random calls add no cannon and the pool stays at 10.
		manager.startEvent(1, 1, hits, spawner);
		spawnRandom();
		assertEquals(10, pooled("cannonPool"));
	}
}
