/*
 * Tests Player on its own in a physics world: damage and death, healing, jumping and the shield's
 * automatic fire. Each frame runs the world and then the player for 1/60 s, and health is read
 * from its private field.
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

class PlayerTest {
	@TempDir
	Path home;
	Harness harness;
	World world;
	HitTracker hits = new HitTracker();
	ProjectilePool shots;
	Player player;

	@BeforeEach
	void start() {
		harness = new Harness(home);
		world = new World(new Vector2(0, -9.81f), true);
		world.a(hits);
		shots = new ProjectilePool(world);
		player = new Player(world); // at 2, 0.9, falling: there is no ground
		player.setMaxHealth(100);
		player.setShielding(false); // as a run starts: the shield is parked
	}

	private void run(float seconds) {
		for (int i = 0; i < seconds * 60; i++) {
			world.a(1 / 60f, 8, 3);
			player.update(1 / 60f, hits, shots);
		}
	}

	private int health() {
		return Harness.field(player, "health");
	}

	@Test
	void damageKillsAtZeroAndOnlyOnce() {
		// The enemy bullet takes 20; 80 more reaches 0, giving state 2, two player hits and one
		// death, and any damage after that adds neither.
		shots.spawn(2, 0.9f, -1, 1); // an enemy's bullet, 20
		run(0.1f);
		assertEquals(80, health());
		player.takeDamage(80);
		assertEquals(2, player.getState());
		assertEquals(List.of(2, 1), List.of(harness.playerHits, harness.deaths));
		player.takeDamage(10);
		assertEquals(List.of(2, 1), List.of(harness.playerHits, harness.deaths));
	}

	@Test
	void healingAddsFiveASecondUpToTheMaximum() {
		// Without healing, the lost 10 stays lost for 1.5 s; with healing, 1.5 s gives a single
		// step of 5, and 2 s more would reach 105 but stops at 100.
		player.takeDamage(10);
		run(1.5f);
		assertEquals(90, health());
		player.setHealing(true);
		run(1.5f);
		assertEquals(95, health());
		run(2);
		assertEquals(100, health());
		// setMaxHealth also raises health to the new maximum.
		player.setMaxHealth(200);
		assertEquals(200, health());
	}

	@Test
	void jumpLiftsOnlyALivingPlayer() {
		float y = player.getPosition().e;
		// A living player rises more than 0.3 in 0.2 s; once 100 damage has killed it, a jump does
		// nothing and it keeps falling.
		player.jump();
		run(0.2f);
		assertTrue(player.getPosition().e > y + 0.3f);
		player.takeDamage(100);
		y = player.getPosition().e;
		player.jump();
		run(0.2f);
		assertTrue(player.getPosition().e < y);
	}

	@Test
	void theShieldFiresEveryTwoSecondsInPlay() {
		Array<Body> fired = Harness.field(shots, "playerShots");
		// The shield has fired once by 2.5 s and again by 4.5 s; in state 1, 3 s bring no shot.
		player.setShielding(true);
		run(2.5f);
		assertEquals(1, fired.size);
		run(2);
		assertEquals(2, fired.size);
		player.setState(1); // the countdown
		run(3);
		assertEquals(2, fired.size);
	}
}
