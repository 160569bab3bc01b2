/*
 * Turns Box2D contacts into damage readings by matching the string tags stored as fixture user
 * data. beginContact writes a player damage value, and writes per-index damage into the array
 * picked by the number at the end of a tag, so "wall7" goes into slot 7 of wallDamage. endContact
 * clears the foot-on-ground flag. Values are latched, not summed: a later hit overwrites an
 * earlier one, and each value stays until the matching reset method or resetAll clears it.
 */
package com.pellelio.StickmanShooter.menu;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

public class HitTracker implements ContactListener {

	/**
	 * Latest damage dealt to the player; each hit replaces the value, so two hits before
	 * clearDamage leave only the last one.
	 */
	private int damage;
	/**
	 * Walls and cannons take indices 0 to 14, matching the 15-step scan in beginContact; the three
	 * five-slot arrays below match the 0 to 4 scan.
	 */
	private int[] wallDamage = new int[15];
	private int[] cannonDamage = new int[15];
	private int[] bossDamage = new int[5];
	private int[] rrocketDamage = new int[5];
	private int[] ballDamage = new int[5];
	private boolean onGround;
	/**
	 * When false, spike contacts leave damage unchanged; set through setSpikeMode.
	 */
	private boolean spikeMode;

	// Checks whether the two fixtures carry the given pair of tags, in either order
	private boolean check(String tag1, String tag2, Fixture f1, Fixture f2) {
		// Both tags must be non-null and equals is exact, so "wall1" does not match "wall10".
		return f1.getUserData() != null
				&& f2.getUserData() != null
				&& ((f1.getUserData().equals(tag1) && f2.getUserData().equals(tag2)) || (f2.getUserData()
						.equals(tag1) && f1.getUserData().equals(tag2)));
	}

	public int getDamage() {
		return damage;
	}

	public int getCannonDamage(int i) {
		return cannonDamage[i];
	}

	@Override
	public void beginContact(Contact contact) {
		Fixture f1 = contact.getFixtureA();
		Fixture f2 = contact.getFixtureB();

		if (check("foot", "ground", f1, f2))
			onGround = true;

		// Damage checks run before the tag clearing below, so a bullet or rocket records its hit
		// under its real tag before it is renamed.
		if (f1.getUserData() != null && f2.getUserData() != null) {

			if (spikeMode && (check("spike", "player", f1, f2) || check(
					"spike", "foot", f1, f2)))
				damage = 100;

			// Check for collisions with death
			if (check("death", "player", f1, f2)
					|| check("death", "foot", f1, f2))
				damage = 1000000;

			// Check for collisions with enemy projectiles
			if (check("erocket", "player", f1, f2)
					|| check("erocket", "foot", f1, f2))
				damage = 40;

			if (check("ebullet", "player", f1, f2)
					|| check("ebullet", "foot", f1, f2))
				damage = 20;

			// Each branch breaks out after its first match, so one contact updates at most one
			// indexed slot; with "ball3" hit by "rocket", i reaches 3, ballDamage[3] becomes 100
			// and the loop stops.
			for (int i = 0; i < 5; i++) {
				// Check for collisions with balls
				if (check("bullet", "ball" + i, f1, f2)) {
					ballDamage[i] = 25;
					break;
				} else if (check("rocket", "ball" + i, f1, f2)) {
					ballDamage[i] = 100;
					break;
				}
				// Check for collisions with rrockets
				else if (check("bullet", "rrocket" + i, f1, f2)) {
					rrocketDamage[i] = 100;
					break;
				} else if (check("rocket", "rrocket" + i, f1, f2)) {
					rrocketDamage[i] = 100;
					break;
				} else if (check("rrocket" + i, "player", f1, f2)) {
					damage = 70;
					rrocketDamage[i] = 1000;
					break;
				} else if (check("ball" + i, "player", f1, f2)) {
					ballDamage[i] = 100;
					break;
				} else if (check("boss" + i, "bullet", f1, f2)) {
					bossDamage[i] = 50;
					break;
				} else if (check("boss" + i, "rocket", f1, f2)) {
					bossDamage[i] = 100;
					break;
				}
			}

			// Touching boss4 is tested outside the indexed loop, so it always writes the large
			// boss damage and a player damage of 1000.
			if (check("boss4", "player", f1, f2)
					|| check("boss4", "foot", f1, f2)) {
				bossDamage[4] = 100000;
				damage = 1000;
			}

			// Check for collisions with walls and space cannons
			for (int i = 0; i < 15; i++) {
				// Same first-match rule over 15 indices; a player touching "wall2" both sets
				// damage to 20 and writes 1000 into wallDamage[2].
				if (check("bullet", "wall" + i, f1, f2)) {
					wallDamage[i] = 100;
					break;
				} else if (check("rocket", "wall" + i, f1, f2)) {
					wallDamage[i] = 100;
					break;
				} else if (check("bullet", "spaceCannon" + i, f1, f2)) {
					cannonDamage[i] = 25;
					break;
				} else if (check("rocket", "spaceCannon" + i, f1, f2)) {
					cannonDamage[i] = 100;
					break;
				} else if (check("wall" + i, "player", f1, f2)) {
					damage = 20;
					wallDamage[i] = 1000;
					break;
				}
			}
		}

		// Clear the tag of player bullets and rockets that hit something
		if (f1.getUserData() != null && f1.getUserData().equals("bullet"))
			f1.setUserData("null");
		// The string "null" is not a Java null, so the non-null guards in check still pass, but
		// the renamed fixture matches none of the tags tested above, so later contacts with that
		// projectile record nothing.
		if (f2.getUserData() != null && f2.getUserData().equals("bullet"))
			f2.setUserData("null");
		if (f1.getUserData() != null && f1.getUserData().equals("rocket"))
			f1.setUserData("null");
		if (f2.getUserData() != null && f2.getUserData().equals("rocket"))
			f2.setUserData("null");
		// Clear the tag of enemy bullets and rockets that hit something
		if (f1.getUserData() != null && f1.getUserData().equals("ebullet"))
			f1.setUserData("null");
		if (f2.getUserData() != null && f2.getUserData().equals("ebullet"))
			f2.setUserData("null");
		if (f1.getUserData() != null && f1.getUserData().equals("erocket"))
			f1.setUserData("null");
		if (f2.getUserData() != null && f2.getUserData().equals("erocket"))
			f2.setUserData("null");
	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
	}

	public void setSpikeMode(boolean _spikeMode) {
		spikeMode = _spikeMode;
	}

	public void resetCannonDamage(int i) {
		cannonDamage[i] = 0;
	}

	@Override
	public void endContact(Contact contact) {
		// Only the foot-ground pairing is tracked on end; damage values are not touched when
		// contacts separate.
		Fixture f1 = contact.getFixtureA();
		Fixture f2 = contact.getFixtureB();
		if (check("foot", "ground", f1, f2))
			onGround = false;
	}

	public boolean isOnGround() {
		return onGround;
	}

	public int getRrocketDamage(int n) {
		return rrocketDamage[n];
	}

	public void resetAll() {
		// The first loop clears slots 0 to 4 of every array; the second clears slots 5 to 14,
		// which only walls and cannons have. onGround and spikeMode are left as they are.
		for (int i = 0; i < 5; i++) {
			cannonDamage[i] = 0;
			rrocketDamage[i] = 0;
			ballDamage[i] = 0;
			wallDamage[i] = 0;
			bossDamage[i] = 0;
		}
		for (int i = 5; i < 15; i++) {
			cannonDamage[i] = 0;
			wallDamage[i] = 0;
		}
		damage = 0;
	}

	/**
	 * Clears only the player damage; the indexed arrays keep their values.
	 */
	public void clearDamage() {
		damage = 0;
	}

	public void resetRrocketDamage(int i) {
		rrocketDamage[i] = 0;
	}

	public int getBallDamage(int n) {
		return ballDamage[n];
	}

	public void resetBallDamage(int i) {
		ballDamage[i] = 0;
	}

	public int getWallDamage(int n) {
		return wallDamage[n];
	}

	public void resetWallDamage(int i) {
		wallDamage[i] = 0;
	}

	public int getBossDamage(int n) {
		return bossDamage[n];

	}

	public void resetBossDamage(int i) {
		bossDamage[i] = 0;
	}
}
