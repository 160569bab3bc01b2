/*
 * Keeps pools of prebuilt enemies and moves each into one active list when it spawns and back to
 * its pool when it leaves the play area. While currentEvent is -1, update advances a timer and
 * spawns a random enemy each time the interval for the difficulty passes. startEvent instead
 * places a fixed group or a boss, which halts random spawning, and isFinished reports when that
 * group has gone. An active enemy's type picks the pool it returns to, while the four bosses stay
 * in their own array and are only hidden and dropped. The constructor fills the pools before
 * calling reset.
 */
package com.pellelio.StickmanShooter.menu;

import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.pellelio.StickmanShooter.bodies.ProjectilePool;
import com.pellelio.StickmanShooter.world.Enemy;

import java.util.Random;

public class SpawnManager {

	private Random random;
	/**
	 * Each pool holds hidden enemies ready to spawn; activeObjects holds everything currently
	 * spawned, bosses included.
	 */
	private Array cannonPool;
	private Array rocketPool;
	private Array ballPool;
	private Array activeObjects;
	private Array wallPool;
	private Enemy[] bosses;
	/**
	 * Seconds since the last random spawn; only advanced while not paused.
	 */
	private float spawnTimer;
	private int difficulty;
	/**
	 * -1 means random spawning; 0 and above is a scripted event, during which trySpawn does
	 * nothing.
	 */
	private int currentEvent;
	private boolean paused;

	public SpawnManager(World _world) {

		random = new Random();
		cannonPool = new Array();
		rocketPool = new Array();
		ballPool = new Array();
		activeObjects = new Array();
		wallPool = new Array();
		// Only slots 0 to 3 are filled; startEvent uses them for events 0, 4, 5 and 6.
		bosses = new Enemy[5];
		bosses[0] = new Enemy(_world, 0, 4);
		bosses[1] = new Enemy(_world, 1, 5);
		bosses[2] = new Enemy(_world, 3, 6);
		bosses[3] = new Enemy(_world, 4, 7);

		fillPools(_world);
		reset();
	}

	// Fills the pools with objects for use in the game
	private void fillPools(World _world) {

		// Five balls and five rockets; fifteen walls and fifteen cannons.
		for (int i = 0; i < 5; i++) {
			// The third argument matches the update case that returns each kind to this pool:
			// balls 2, rockets 1, walls 3, cannons 0.
			ballPool.add(new Enemy(_world, i, 2));
			rocketPool.add(new Enemy(_world, i, 1));
		}
		for (int i = 0; i < 15; i++) {
			wallPool.add(new Enemy(_world, i, 3));
			cannonPool.add(new Enemy(_world, i, 0));
		}
	}

	// Attempt to spawn a new object in the event sequence
	private void trySpawn(HitTracker _hitTracker, Spawner _spawner) {

		// The timer is set to 0 rather than reduced, so overshoot is dropped: at difficulty 2 with
		// 0.3 s frames the timer reads 0.3, 0.6, 0.9, 1.2, spawns at 1.2 and restarts at 0.
		// Difficulties outside 0 to 6 never spawn.
		if (currentEvent == -1) {
			if (difficulty == 0 && spawnTimer >= 3.0f) {
				spawnTimer = 0.0f;
				// The enemy kind is drawn again inside spawnRandom from its own nextInt(4).
				spawnRandom(random.nextInt(4), _hitTracker, _spawner);
			} else if (difficulty == 1 && spawnTimer >= 2.0f) {
				spawnTimer = 0.0f;
				spawnRandom(random.nextInt(4), _hitTracker, _spawner);
			} else if (difficulty == 2 && spawnTimer >= 1.0f) {
				spawnTimer = 0.0f;
				spawnRandom(random.nextInt(4), _hitTracker, _spawner);
			} else if (difficulty == 3 && spawnTimer >= 0.7f) {
				spawnTimer = 0.0f;
				spawnRandom(random.nextInt(4), _hitTracker, _spawner);
			} else if (difficulty == 4 && spawnTimer >= 0.6f) {
				spawnTimer = 0.0f;
				spawnRandom(random.nextInt(4), _hitTracker, _spawner);
			} else if (difficulty == 5 && spawnTimer >= 0.5f) {
				spawnTimer = 0.0f;
				spawnRandom(random.nextInt(4), _hitTracker, _spawner);
			} else if (difficulty == 6 && spawnTimer >= 0.4f) {
				spawnTimer = 0.0f;
				spawnRandom(random.nextInt(4), _hitTracker, _spawner);
			}
		}
	}

	public void pause() {

		paused = true;
		// Only enemies with health above zero are paused, while resume below resumes every active
		// enemy.
		for (int i = 0; i < activeObjects.size; i++) {
			if (((Enemy) activeObjects.get(i)).getHealth() > 0)
				((Enemy) activeObjects.get(i)).pause();
		}
	}

	// Update the spawn manager when the game is running
	public void update(float _deltaTime, HitTracker _hitTracker,
			ProjectilePool _projectilePool, Spawner _spawner) {

		if (!paused) {
			spawnTimer += _deltaTime; // add deltaTime to timer value

			trySpawn(_hitTracker, _spawner); // try to spawn new object
		}

		// Objects keep updating here even while paused; only the spawn timer stops. After
		// removeIndex, i-- makes the element that shifted into slot i get checked on this same
		// pass.
		for (int i = 0; i < activeObjects.size; i++) {
			switch (((Enemy) activeObjects.get(i)).getType()) {
			case 0:
				// Cannons leave only by falling below -0.05; rockets, balls and walls also leave
				// once x drops below -0.25.
				if (((Enemy) activeObjects.get(i)).getY() < -.05f) {
					((Enemy) activeObjects.get(i)).hide();
					cannonPool.add(((Enemy) activeObjects.get(i)));
					activeObjects.removeIndex(i);
					i--;
				} else
					((Enemy) activeObjects.get(i)).update(_deltaTime,
							_hitTracker, _projectilePool, activeObjects,
							rocketPool);
				break;
			case 1:
				if (((Enemy) activeObjects.get(i)).getY() < -.125f
						|| ((Enemy) activeObjects.get(i)).getX() < -.25f) {
					((Enemy) activeObjects.get(i)).hide();
					rocketPool.add(((Enemy) activeObjects.get(i)));
					activeObjects.removeIndex(i);
					i--;
				} else
					((Enemy) activeObjects.get(i)).update(_deltaTime,
							_hitTracker, _projectilePool, activeObjects,
							rocketPool);
				break;
			case 2:
				if (((Enemy) activeObjects.get(i)).getY() < -.125f
						|| ((Enemy) activeObjects.get(i)).getX() < -.25f) {
					((Enemy) activeObjects.get(i)).hide();
					ballPool.add(((Enemy) activeObjects.get(i)));
					activeObjects.removeIndex(i);
					i--;
				} else
					((Enemy) activeObjects.get(i)).update(_deltaTime,
							_hitTracker, _projectilePool, activeObjects,
							rocketPool);
				break;
			case 3:
				if (((Enemy) activeObjects.get(i)).getY() < -.125f
						|| ((Enemy) activeObjects.get(i)).getX() < -.25f) {
					((Enemy) activeObjects.get(i)).hide();
					wallPool.add(((Enemy) activeObjects.get(i)));
					activeObjects.removeIndex(i);
					i--;
				} else
					((Enemy) activeObjects.get(i)).update(_deltaTime,
							_hitTracker, _projectilePool, activeObjects,
							rocketPool);
				break;
			case 4:
				// Types 4 to 7 are the bosses; they are hidden and dropped but not pooled, since
				// the bosses array keeps them for the next event.
				if (((Enemy) activeObjects.get(i)).getY() < -0.05f) {
					((Enemy) activeObjects.get(i)).hide();
					activeObjects.removeIndex(i);
					i--;
				} else
					((Enemy) activeObjects.get(i)).update(_deltaTime,
							_hitTracker, _projectilePool, activeObjects,
							rocketPool);
				break;
			case 5:
				if (((Enemy) activeObjects.get(i)).getY() < -0.05f) {
					((Enemy) activeObjects.get(i)).hide();
					activeObjects.removeIndex(i);
					i--;
				} else
					((Enemy) activeObjects.get(i)).update(_deltaTime,
							_hitTracker, _projectilePool, activeObjects,
							rocketPool);
				break;
			case 6:
				if (((Enemy) activeObjects.get(i)).getY() < -0.05f) {
					((Enemy) activeObjects.get(i)).hide();
					activeObjects.removeIndex(i);
					i--;
				} else
					((Enemy) activeObjects.get(i)).update(_deltaTime,
							_hitTracker, _projectilePool, activeObjects,
							rocketPool);
				break;
			case 7:
				// Unlike the other types, this one's update receives ballPool where the others
				// receive rocketPool.
				if (((Enemy) activeObjects.get(i)).getY() < -0.05f) {
					((Enemy) activeObjects.get(i)).hide();
					activeObjects.removeIndex(i);
					i--;
				} else
					((Enemy) activeObjects.get(i)).update(_deltaTime,
							_hitTracker, _projectilePool, activeObjects,
							ballPool);
				break;
			}
		}
	}

	// Start an event from the sequence
	public void startEvent(int event, int difficulty, HitTracker hitTracker,
			Spawner spawner) {
		// Every listed case stores the event and difficulty; any other event number changes
		// nothing, so currentEvent and random spawning stay as they were.
		switch (event) {
		case -1:
			currentEvent = event;
			this.difficulty = difficulty;
			break;
		case 0:
			currentEvent = event;
			this.difficulty = difficulty;
			// The same boss instance is spawned each time the event runs; the last spawn argument
			// is 200 here and rises to 1200, 2000 and 8000 for the later bosses.
			bosses[0].spawn(5.0f, 1.375f, hitTracker, 200);
			activeObjects.add(bosses[0]);
			break;
		case 1: // Spawn a column of five cannons
			// Takes five cannons with no size check, so the pool must hold at least five, since
			// Array.first throws on an empty Array. The heights are 0.75, 1.25, 1.5, 1.75 and 2.0.
			currentEvent = event;
			this.difficulty = difficulty;
			((Enemy) cannonPool.first()).spawn(5.0f, 0.75f, hitTracker, 100);
			activeObjects.add(((Enemy) cannonPool.first()));
			cannonPool.removeIndex(0);

			((Enemy) cannonPool.first()).spawn(5.0f, 1.25f, hitTracker, 100);
			activeObjects.add(((Enemy) cannonPool.first()));
			cannonPool.removeIndex(0);

			((Enemy) cannonPool.first()).spawn(5.0f, 1.5f, hitTracker, 100);
			activeObjects.add(((Enemy) cannonPool.first()));
			cannonPool.removeIndex(0);

			((Enemy) cannonPool.first()).spawn(5.0f, 1.75f, hitTracker, 100);
			activeObjects.add(((Enemy) cannonPool.first()));
			cannonPool.removeIndex(0);

			((Enemy) cannonPool.first()).spawn(5.0f, 2.0f, hitTracker, 100);
			activeObjects.add(((Enemy) cannonPool.first()));
			cannonPool.removeIndex(0);
			break;
		case 2: // Spawn a row of up to ten walls
			currentEvent = event;
			this.difficulty = difficulty;
			// Walls are spaced 0.25 apart from the lead point. The tenth wall sits at leadX +
			// 2.25.
			for (int i = 0; i < 10; i++) {
				// The size check ends the row early if fewer than ten walls are pooled.
				if (wallPool.size > 0) {
					((Enemy) wallPool.first()).spawn(spawner.getLeadX() + .25f
							* i, spawner.getLeadY(), hitTracker, 100);
					activeObjects.add(((Enemy) wallPool.first()));
					wallPool.removeIndex(0);
				}
			}
			break;
		case 3: // Spawn up to four rockets
			currentEvent = event;
			this.difficulty = difficulty;
			// Each rocket spawns only if one is still pooled, so fewer than four appear when the
			// pool runs low.
			if (rocketPool.size > 0) {
				((Enemy) rocketPool.first()).spawn(5.0f, 0.95f, hitTracker, 200);
				activeObjects.add(((Enemy) rocketPool.first()));
				rocketPool.removeIndex(0);
			}
			if (rocketPool.size > 0) {
				((Enemy) rocketPool.first()).spawn(6.5f, 0.95f, hitTracker, 200);
				activeObjects.add(((Enemy) rocketPool.first()));
				rocketPool.removeIndex(0);
			}
			if (rocketPool.size > 0) {
				((Enemy) rocketPool.first()).spawn(8.5f, 0.95f, hitTracker, 200);
				activeObjects.add(((Enemy) rocketPool.first()));
				rocketPool.removeIndex(0);
			}
			if (rocketPool.size > 0) {
				((Enemy) rocketPool.first()).spawn(10f, 0.95f, hitTracker, 200);
				activeObjects.add(((Enemy) rocketPool.first()));
				rocketPool.removeIndex(0);
			}
			break;
		case 4:
			currentEvent = event;
			this.difficulty = difficulty;
			bosses[1].spawn(5.0f, 1.125f, hitTracker, 1200);
			activeObjects.add(bosses[1]);
			break;
		case 5:
			currentEvent = event;
			this.difficulty = difficulty;
			bosses[2].spawn(5.0f, 1.125f, hitTracker, 2000);
			activeObjects.add(bosses[2]);
			break;
		case 6:
			currentEvent = event;
			this.difficulty = difficulty;
			bosses[3].spawn(5.0f, 1.125f, hitTracker, 8000);
			activeObjects.add(bosses[3]);
			break;
		}
	}

	// Spawn a random enemy
	public void spawnRandom(int dif, HitTracker _hitTracker, Spawner _spawner) {

		switch (random.nextInt(4)) {
		case 0: // cannon
			// A random cannon spawns only when all 15 are pooled, so random spawning never has
			// more than one cannon out at once.
			if (cannonPool.size >= 15) {
				((Enemy) cannonPool.first()).spawn(5.0f, 1.125f, _hitTracker, 100);
				activeObjects.add(((Enemy) cannonPool.first()));
				cannonPool.removeIndex(0);
			}
			break;
		case 1: // rocket
			// Rockets, balls and walls spawn while any remain pooled, unlike the cannon case
			// above.
			if (rocketPool.size > 0) {
				((Enemy) rocketPool.first()).spawn(5.0f, 1.125f, _hitTracker, 100);
				activeObjects.add(((Enemy) rocketPool.first()));
				rocketPool.removeIndex(0);
			}
			break;
		case 2: // ball
			// Ball x lies in [leadX, leadX + 1.5), since nextFloat returns values from 0 up to but
			// not including 1.
			if (ballPool.size > 0) {
				((Enemy) ballPool.first()).spawn(_spawner.getLeadX() + 1.5f
						* random.nextFloat(), 1.0f, _hitTracker, 100);
				activeObjects.add(((Enemy) ballPool.first()));
				ballPool.removeIndex(0);
			}
			break;
		case 3: // wall
			// A random wall appears a quarter unit right of the lead point, at its height.
			if (wallPool.size > 0) {
				((Enemy) wallPool.first()).spawn(_spawner.getLeadX() + 0.25f,
						_spawner.getLeadY(), _hitTracker, 100);
				activeObjects.add(((Enemy) wallPool.first()));
				wallPool.removeIndex(0);
			}
			break;
		}
	}

	// Draw all active objects
	public void render(z _spriteBatch) {

		// Only activeObjects is walked, so pooled, hidden enemies are not drawn.
		for (int i = 0; i < activeObjects.size; i++) {
			((Enemy) activeObjects.get(i)).draw(_spriteBatch);
		}
	}

	public void resume() {

		paused = false;
		for (int i = 0; i < activeObjects.size; i++) {
			((Enemy) activeObjects.get(i)).resume();
		}
	}

	public boolean isFinished() {

		// Random mode never reports finished. In a scripted event this turns true once update has
		// retired every spawned object, and also right after an event that placed nothing.
		if (currentEvent >= 0 && activeObjects.size <= 0)
			return true;
		return false;
	}

	public int getDifficulty() {
		return difficulty;
	}

	public int getCurrentEvent() {
		return currentEvent;
	}

	public void reset() {

		paused = false;
		spawnTimer = 0.0f;
		// Always works on index 0; each case returns the object to its pool or, for bosses, only
		// hides it, so the list empties.
		while (activeObjects.size > 0) {
			switch (((Enemy) activeObjects.get(0)).getType()) {
			case 0:
				((Enemy) activeObjects.get(0)).hide();
				cannonPool.add(((Enemy) activeObjects.get(0)));
				activeObjects.removeIndex(0);
				break;
			case 1:
				((Enemy) activeObjects.get(0)).hide();
				rocketPool.add(((Enemy) activeObjects.get(0)));
				activeObjects.removeIndex(0);
				break;
			case 2:
				((Enemy) activeObjects.get(0)).hide();
				ballPool.add(((Enemy) activeObjects.get(0)));
				activeObjects.removeIndex(0);
				break;
			case 3:
				((Enemy) activeObjects.get(0)).hide();
				wallPool.add(((Enemy) activeObjects.get(0)));
				activeObjects.removeIndex(0);
				break;
			case 4:
				((Enemy) activeObjects.get(0)).hide();
				activeObjects.removeIndex(0);
				break;
			case 5:
				((Enemy) activeObjects.get(0)).hide();
				activeObjects.removeIndex(0);
				break;
			case 6:
				((Enemy) activeObjects.get(0)).hide();
				activeObjects.removeIndex(0);
				break;
			case 7:
				((Enemy) activeObjects.get(0)).hide();
				activeObjects.removeIndex(0);
				break;
			}
		}

		// Back to random mode at the slowest interval of 3 seconds.
		difficulty = 0;
		currentEvent = -1;
	}

	public void clearPools() {

		// Empties every list, the active one included, without hiding anything; afterwards the
		// guarded spawns find no objects and place nothing, and the bosses array is left as it is.
		cannonPool.clear();
		rocketPool.clear();
		ballPool.clear();
		activeObjects.clear();
		wallPool.clear();
	}
}
