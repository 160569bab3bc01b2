/*
 * Tests HitTracker's contact rules case by case. touch builds a fresh world for each case, and
 * assertHit runs every pair in both orders, so each rule must hold whichever fixture is A. Damage
 * to the player goes to getDamage, and damage to an enemy goes to its own counter, indexed by the
 * number ending its tag. Shots are tagged "null" after their first hit, and the ground flag
 * follows the start and end of a foot's contact.
 */
package com.pellelio.StickmanShooter.menu;

import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import java.util.function.ToIntFunction;
import org.junit.jupiter.api.Test;

/**
 * HitTracker as the contact listener of a real world: boxes carrying the tags overlap, and one step
 * reports their contact. The body made first is the contact's fixture A.
 */
class HitTrackerTest {
	/**
	 * Each pair runs unswapped, then swapped.
	 */
	static final boolean[] BOTH = { false, true };
	World world;
	HitTracker tracker;

	void newWorld(boolean spikeMode) {
		tracker = new HitTracker();
		tracker.setSpikeMode(spikeMode);
		// Zero gravity keeps the dynamic box still, so it overlaps the static one through the
		// single step.
		world = new World(new Vector2(0, 0), true);
		world.a(tracker);
	}

	/**
	 * Builds a 1 x 1 box (half extents 0.5) at the origin, so any two bodies made here overlap.
	 */
	Body body(boolean dynamic, Object tag) {
		BodyDef def = new BodyDef();
		def.a = dynamic ? BodyDef.BodyType.DynamicBody : BodyDef.BodyType.StaticBody;
		Body body = world.a(def);
		PolygonShape box = new PolygonShape();
		box.a(0.5f, 0.5f);
		FixtureDef fixture = new FixtureDef();
		fixture.a = box;
		body.a(fixture).a(tag);
		return body;
	}

	void step() {
		world.a(1 / 60f, 8, 3);
	}

	static Object tag(Body body) {
		return body.c().a(0).getUserData();
	}

	/** A dynamic body tagged a (fixture A) on a static one tagged b, stepped once. */
	HitTracker touch(boolean spikeMode, Object a, Object b) {
		newWorld(spikeMode);
		body(true, a);
		body(false, b);
		step();
		return tracker;
	}

	/** Everything the tracker has recorded. */
	static int total(HitTracker t) {
		// Sums every counter over the indices the tests use (0 to 4 for balls, rrockets and
		// bosses, 0 to 14 for walls and cannons), so any recorded hit makes the total positive.
		int sum = t.getDamage();
		for (int i = 0; i < 5; i++)
			sum += t.getBallDamage(i) + t.getRrocketDamage(i) + t.getBossDamage(i);
		for (int i = 0; i < 15; i++)
			sum += t.getWallDamage(i) + t.getCannonDamage(i);
		return sum;
	}

	void assertHit(int expected, ToIntFunction<HitTracker> value, String a, String b) {
		for (boolean swap : BOTH)
			assertEquals(expected, value.applyAsInt(touch(true, swap ? b : a, swap ? a : b)), a + " on " + b);
	}

	@Test
	void damageToThePlayer() {
		ToIntFunction<HitTracker> player = HitTracker::getDamage;
		for (String body : new String[] { "player", "foot" }) {
			// The player's body and its foot take the same damage, and a spike hurts them only in
			// spike mode.
			assertHit(100, player, "spike", body);
			assertHit(1000000, player, "death", body);
			assertHit(40, player, "erocket", body);
			assertHit(20, player, "ebullet", body);
			assertHit(1000, player, "boss4", body);
			assertEquals(0, touch(false, "spike", body).getDamage(), "spike without spike mode");
		}
		// Touching the player also records damage against the enemy itself: 100000 for a boss,
		// 1000 for an rrocket or a wall, and 100 for a ball.
		assertHit(100000, t -> t.getBossDamage(4), "boss4", "player");
		assertHit(70, player, "rrocket4", "player");
		assertHit(1000, t -> t.getRrocketDamage(4), "rrocket4", "player");
		assertHit(20, player, "wall14", "player");
		assertHit(1000, t -> t.getWallDamage(14), "wall14", "player");
		assertHit(100, t -> t.getBallDamage(4), "ball4", "player");
	}

	@Test
	void damageToEnemiesByWeapon() {
		// A rocket deals 100 to every enemy, while a bullet deals 25 to balls and cannons, 50 to
		// bosses, and 100 to rrockets and walls.
		assertHit(25, t -> t.getBallDamage(4), "bullet", "ball4");
		assertHit(100, t -> t.getBallDamage(4), "rocket", "ball4");
		assertHit(100, t -> t.getRrocketDamage(4), "bullet", "rrocket4");
		assertHit(100, t -> t.getRrocketDamage(4), "rocket", "rrocket4");
		assertHit(50, t -> t.getBossDamage(4), "bullet", "boss4");
		assertHit(100, t -> t.getBossDamage(4), "rocket", "boss4");
		assertHit(100, t -> t.getWallDamage(14), "bullet", "wall14");
		assertHit(100, t -> t.getWallDamage(14), "rocket", "wall14");
		assertHit(25, t -> t.getCannonDamage(14), "bullet", "spaceCannon14");
		assertHit(100, t -> t.getCannonDamage(14), "rocket", "spaceCannon14");
	}

	@Test
	void pairsThatMatchNoRuleRecordNothing() {
		// Untagged fixtures are ignored, a player's bullet does not hurt the player, an enemy's
		// bullet does not hit a wall, and a spent "null" shot hits nothing.
		String[][] pairs = { { null, "player" }, { null, "ground" }, { null, null }, { "bullet", "player" },
				{ "ebullet", "wall3" }, { "null", "wall3" }, { "null", "player" } };
		for (String[] pair : pairs)
			for (boolean swap : BOTH)
				assertEquals(0, total(touch(true, pair[swap ? 1 : 0], pair[swap ? 0 : 1])), pair[0] + " on " + pair[1]);
	}

	@Test
	void aShotIsSpentByItsFirstHit() {
		String[][] hits = { { "bullet", "wall3" }, { "rocket", "ball2" }, { "ebullet", "player" }, { "erocket", "foot" } };
		for (String[] hit : hits)
			for (boolean swap : BOTH) {
				newWorld(true);
				Body first = body(true, hit[swap ? 1 : 0]);
				Body second = body(false, hit[swap ? 0 : 1]);
				step();
				// The shot's tag becomes "null" while the target keeps its own tag.
				assertEquals("null", tag(swap ? second : first), hit[0]);
				assertEquals(hit[1], tag(swap ? first : second));
				assertTrue(total(tracker) > 0);
				tracker.resetAll();
				// A new copy of the target overlaps the spent shot. It is dynamic exactly when the
				// shot is static, since Box2D reports no contact between two static bodies, and
				// the "null" tag stops a second hit.
				body(swap, hit[1]);
				step();
				assertEquals(0, total(tracker), hit[0] + " hit twice");
			}
	}

	@Test
	void footOnGroundUntilTheContactEnds() {
		for (boolean swap : BOTH) {
			newWorld(false);
			Body moving = body(true, swap ? "ground" : "foot");
			body(false, swap ? "foot" : "ground");
			step();
			assertTrue(tracker.isOnGround());
			// Moving the body 10 units away ends the overlap, and the next step reports the end,
			// which clears the flag.
			moving.a(10, 0, 0);
			step();
			assertFalse(tracker.isOnGround());
		}
		// Only a fixture tagged foot counts, so the player's body on the ground does not set the
		// flag.
		assertFalse(touch(false, "player", "ground").isOnGround());
	}
}
