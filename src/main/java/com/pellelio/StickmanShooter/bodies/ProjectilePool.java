package com.pellelio.StickmanShooter.bodies;

import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.pellelio.StickmanShooter.GameAssets;

/**
 * The shots of the player (direction 1) and of the enemies (direction -1). Their bodies are made
 * once, in the constructor, and move between the free pool and the two live lists. A shot is a
 * dynamic sensor without gravity, so that it also meets the kinematic enemies, and HitTracker reads
 * its tag: "bullet" or "rocket" for the player's, "ebullet" or "erocket" for the enemies'.
 */
public class ProjectilePool {
	/**
	 * At most 40 shots fly at once; spawn does nothing while all are out.
	 */
	private static final int SIZE = 40;
	// Units per second along x.
	private static final float SPEED = 4f;
	// A shot beyond these x has left the view (0 to 2100 px at 400 px per unit).
	private static final float MIN_X = -0.25f;
	/**
	 * -0.25 and 5.5 units are -100 and 2200 px, so a shot is freed 100 px past either edge.
	 */
	private static final float MAX_X = 5.5f;
	/**
	 * The three lists together hold the 40 bodies, each body in exactly one, until dispose.
	 */
	private final Array<Body> free = new Array<Body>();
	private final Array<Body> playerShots = new Array<Body>();
	private final Array<Body> enemyShots = new Array<Body>();
	// The player's shots meet enemies (16), the enemies' shots the player (4).
	private final Filter playerFilter = new Filter();
	private final Filter enemyFilter = new Filter();

	public ProjectilePool(World world) {
		playerFilter.a = 8;
		playerFilter.b = 16;
		enemyFilter.a = 8;
		enemyFilter.b = 4;
		BodyDef bodyDef = new BodyDef();
		bodyDef.a = BodyDef.BodyType.DynamicBody;
		bodyDef.gravityScale = 0;
		FixtureDef fixtureDef = new FixtureDef();
		PolygonShape shape = new PolygonShape();
		shape.a(0.05f, 0.0125f);
		fixtureDef.a = shape;
		fixtureDef.e = true;
		for (int i = 0; i < SIZE; i++) {
			Body shot = world.a(bodyDef);
			shot.a(fixtureDef);
			park(shot);
		}
		shape.a();
	}

	/**
	 * Callers must remove the shot from its live list first, or it would sit in two lists.
	 */
	private void park(Body shot) {
		shot.a(-10, -10, 0);
		shot.b(false);
		free.add(shot);
	}

	private static Fixture fixture(Body shot) {
		return shot.c().a(0);
	}

	/** Fires a shot of the given type (3 is a rocket) from x, y; nothing when all are in flight. */
	public void spawn(float x, float y, int direction, int type) {
		if (free.size == 0)
			return;
		Body shot = free.removeIndex(free.size - 1);
		String tag = type == 3 ? "rocket" : "bullet";
		// Only 1 is the player's; any other direction gets the enemy filter and the e prefix.
		if (direction == 1) {
			fixture(shot).a(playerFilter);
			playerShots.add(shot);
		} else {
			fixture(shot).a(enemyFilter);
			tag = "e" + tag;
			enemyShots.add(shot);
		}
		// Set after the filter, and it overwrites the "null" left on a reused shot.
		fixture(shot).a(tag);
		shot.a(x, y, 0);
		shot.b(true);
		// Direction -1 gives -4 units/s, which is 1600 px/s to the left.
		shot.a(direction * SPEED, 0);
	}

	/** Returns to the pool the shots that hit something (HitTracker set their tag to "null") or left the view. */
	public void update(float delta) {
		free(playerShots);
		free(enemyShots);
	}

	private void free(Array<Body> shots) {
		// Runs backwards, so removing index i leaves the entries still to visit in place.
		for (int i = shots.size - 1; i >= 0; i--) {
			Body shot = shots.get(i);
			float x = shot.a().d;
			// This is the string "null", not a null reference.
			if ("null".equals(fixture(shot).getUserData()) || x < MIN_X || x > MAX_X)
				park(shots.removeIndex(i));
		}
	}

	public void drawAll(z batch) {
		draw(playerShots, batch);
		draw(enemyShots, batch);
	}

	private void draw(Array<Body> shots, z batch) {
		for (int i = 0; i < shots.size; i++) {
			Body shot = shots.get(i);
			ah region = GameAssets.gameAtlas.region((String) fixture(shot).getUserData());
			// 400 px per unit, centred: a 40 px wide region at x = 1 is drawn from 380.
			if (region != null)
				batch.a(region, shot.a().d * 400 - region.getRegionWidth() / 2f,
						shot.a().e * 400 - region.getRegionHeight() / 2f);
		}
	}

	/** Freezes the shots in flight. */
	public void stopAll() {
		setSpeed(playerShots, 0);
		setSpeed(enemyShots, 0);
	}

	/** Sets the frozen shots moving again. */
	public void moveAll() {
		setSpeed(playerShots, SPEED);
		setSpeed(enemyShots, -SPEED);
	}

	private void setSpeed(Array<Body> shots, float speed) {
		for (int i = 0; i < shots.size; i++)
			shots.get(i).a(speed, 0);
	}

	/** Returns every shot in flight to the pool. */
	public void clear() {
		while (playerShots.size > 0)
			park(playerShots.removeIndex(0));
		while (enemyShots.size > 0)
			park(enemyShots.removeIndex(0));
	}

	public void dispose() {
		free.clear();
		playerShots.clear();
		enemyShots.clear();
	}
}
