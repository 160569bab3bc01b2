/*
 * Tests Enemy on its own in a physics world with a HitTracker and shots: damage, a death counted
 * once through the Harness counters and Score, pause and resume, and hide parking the bodies. Each
 * frame runs the world and then the enemy for 1/60 s, passing empty arrays as the enemy's last two
 * arguments.
 */
package com.pellelio.StickmanShooter.world;

import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.pellelio.StickmanShooter.Harness;
import com.pellelio.StickmanShooter.bodies.ProjectilePool;
import com.pellelio.StickmanShooter.menu.HitTracker;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EnemyTest {
	@TempDir
	Path home;
	Harness harness;
	World world;
	HitTracker hits = new HitTracker();
	ProjectilePool shots;

	@BeforeEach
	void start() {
		harness = new Harness(home);
		world = new World(new Vector2(0, -9.81f), true);
		world.a(hits);
		shots = new ProjectilePool(world);
	}

	private void run(Enemy enemy, float seconds) {
		for (int i = 0; i < seconds * 60; i++) {
			world.a(1 / 60f, 8, 3);
			enemy.update(1 / 60f, hits, shots, new Array<>(), new Array<>());
		}
	}

	/**
	 * Puts the enemy-hit count, the death count and the score in one list, so a single assert
	 * checks all three.
	 */
	private List<Integer> sounds() {
		return List.of(harness.enemyHits, harness.deaths, Score.getScore());
	}

	@Test
	void aKillCountsOnceAndTheDeadNoLongerMeetThePlayer() {
		new Player(world); // at 2, 0.9
		Enemy wall = new Enemy(world, 0, 3);
		wall.spawn(2, 0.9f, hits, 100);
		Score.setScore(0);
		// A hit of 30 takes 100 to 70 and counts one enemy hit; the next 80 stops at 0 and counts
		// a death instead of a second hit, adding 2 points.
		wall.damage(30);
		assertEquals(70, wall.getHealth());
		assertEquals(List.of(1, 0, 0), sounds());
		wall.damage(80); // more than is left
		assertEquals(0, wall.getHealth());
		assertEquals(List.of(1, 1, 2), sounds());
		// The tracker records 100 for wall 0, yet no hit, death or points follow, and the dead
		// wall does no damage to the player.
		shots.spawn(wall.getX(), wall.getY(), 1, 1); // a shot reaches the falling wall
		run(wall, 0.1f);
		assertEquals(100, hits.getWallDamage(0));
		assertEquals(List.of(1, 1, 2), sounds());
		assertEquals(0, hits.getDamage());
		// A live wall at the player's spot deals 20 in a single step.
		new Enemy(world, 1, 3).spawn(2, 0.9f, hits, 100); // a live wall does meet the player
		world.a(1 / 60f, 8, 3);
		assertEquals(20, hits.getDamage());
	}

	@Test
	void pauseFreezesTheEnemyAndResumeSetsItGoingAgain() {
		Enemy ball = new Enemy(world, 0, 2);
		ball.spawn(4, 1, hits, 100);
		// Paused before the first run, the ball is still at 4, 1 after 1 s and has fired nothing;
		// 0.5 s after resume it has moved about 1.3 to the left, risen above 1.2 and fired once.
		ball.pause();
		run(ball, 1);
		Array<Body> fired = Harness.field(shots, "enemyShots");
		assertEquals(List.of(4f, 1f, 0), List.of(ball.getX(), ball.getY(), fired.size));
		ball.resume();
		run(ball, 0.5f);
		assertEquals(2.7f, ball.getX(), 0.05f);
		assertTrue(ball.getY() > 1.2f);
		assertEquals(1, fired.size);
	}

	@Test
	void hideParksTheBodyAndTheBossArmsAsleep() {
		Enemy ball = new Enemy(world, 0, 2), boss = new Enemy(world, 0, 4);
		ball.spawn(4, 1, hits, 100);
		boss.spawn(5, 1.375f, hits, 200);
		ball.hide();
		boss.hide();
		// After 30 steps the hidden bodies are still at exactly 0, -2.5, and the boss's two arms
		// are at -2.5 too.
		for (int i = 0; i < 30; i++)
			world.a(1 / 60f, 8, 3);
		for (Enemy enemy : List.of(ball, boss))
			assertEquals(List.of(0f, -2.5f), List.of(enemy.getX(), enemy.getY()));
		for (String arm : List.of("leftArm", "rightArm"))
			assertEquals(-2.5f, Harness.<Body>field(boss, arm).a().e);
	}
}
