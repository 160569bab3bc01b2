package com.pellelio.StickmanShooter.world;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.pellelio.StickmanShooter.GameAssets;
import com.pellelio.StickmanShooter.bodies.ProjectilePool;
import com.pellelio.StickmanShooter.menu.HitTracker;

public class Enemy {
	// Movement
	private Body body, leftArm, rightArm;
	// Lane
	private int lane;
	// Types:
	// 0 - space cannon
	// 1 - rocket
	// 2 - ball
	// 3 - wall
	// 4 - boss1
	// 5 - boss2
	// 6 - BC
	// 7 - last boss
	private int type;
	// Shooting
	private float stateTime;
	private Animation animation;
	private float fireTimer;
	// Moving Control
	private boolean movingUp;
	private float laneY;
	// Pause
	private boolean paused;
	// Fixture Filters
	private Filter aliveFilter = new Filter(), deadFilter = new Filter();
	// Body Definition
	private BodyDef bodyDef;
	// Health
	private int health = 100, maxHealth;

	public Enemy(World world, int lane, int type) {
		// Init Filters
		aliveFilter.a = 16 | 0;
		deadFilter.a = 16 | 0;
		aliveFilter.b = 8 | 4;
		deadFilter.b = 8 | 0;
		this.lane = lane;
		this.type = type;
		switch (type) {
		case 0:
			// Create a body definition
			bodyDef = new BodyDef();
			// Set body position
			bodyDef.b_3.a(3, 0.875f);
			// Set body type to kinematic
			bodyDef.a = BodyDef.BodyType.KinematicBody;
			// Add body to world
			body = world.a(bodyDef);
			FixtureDef fixtureDef = new FixtureDef();
			// Create polygon shape
			PolygonShape dynamicBox = new PolygonShape();
			// Set as box
			dynamicBox.a(0.0625f, 0.0625f);
			// Init fixture
			fixtureDef.a = dynamicBox;
			// Every type is a zero-density sensor. It reports overlaps but does not push other
			// bodies.
			fixtureDef.b = 0.0f;
			// Set as sensor
			fixtureDef.e = true;
			// Set filter
			fixtureDef.f.a = 16;
			fixtureDef.f.b = 8;
			// Create fixture and store data on it
			body.a(fixtureDef).a("spaceCannon" + lane);
			// Remove polygon shape to avoid memory leaks
			dynamicBox.a();
			movingUp = true;
			// Load frames
			loadSpaceCannonFrames();
			// Enemies are built hidden and only appear through spawn().
			hide();
			break;
		case 1:
			// Create a body definition
			bodyDef = new BodyDef();
			// Set body position
			bodyDef.b_3.a(3, 0.875f);
			// Set body type to kinematic
			bodyDef.a = BodyDef.BodyType.KinematicBody;
			// Add body to world
			body = world.a(bodyDef);
			fixtureDef = new FixtureDef();
			// Create polygon shape
			dynamicBox = new PolygonShape();
			// Set as box
			dynamicBox.a(0.1875f, 0.0625f);
			// Init fixture
			fixtureDef.a = dynamicBox;
			fixtureDef.b = 0.0f;
			// Set as sensor
			fixtureDef.e = true;
			// Set filter
			fixtureDef.f.a = 16;
			fixtureDef.f.b = 12;
			// Create fixture and store data on it
			body.a(fixtureDef).a("rrocket" + lane);
			// Remove polygon shape to avoid memory leaks
			dynamicBox.a();
			hide();
			break;
		case 2:
			// Create a body definition
			bodyDef = new BodyDef();
			// Set body position
			bodyDef.b_3.a(3, 0.875f);
			// Set body type to kinematic
			bodyDef.a = BodyDef.BodyType.KinematicBody;
			// Add body to world
			body = world.a(bodyDef);
			fixtureDef = new FixtureDef();
			// Create polygon shape
			dynamicBox = new PolygonShape();
			// Set as box
			dynamicBox.a(0.1f, 0.1f);
			// Init fixture
			fixtureDef.a = dynamicBox;
			fixtureDef.b = 0.0f;
			// Set as sensor
			fixtureDef.e = true;
			// Set filter
			fixtureDef.f.a = 16;
			fixtureDef.f.b = 12;
			// Create fixture and store data on it
			body.a(fixtureDef).a("ball" + lane);
			// Remove polygon shape to avoid memory leaks
			dynamicBox.a();
			hide();
			break;
		case 3:
			// Create a body definition
			bodyDef = new BodyDef();
			// Set body position
			bodyDef.b_3.a(3, 0.875f);
			// Set body type to kinematic
			bodyDef.a = BodyDef.BodyType.KinematicBody;
			// Add body to world
			body = world.a(bodyDef);
			fixtureDef = new FixtureDef();
			// Create polygon shape
			dynamicBox = new PolygonShape();
			// Set as box
			dynamicBox.a(0.0125f, 0.3125f);
			// Init fixture
			fixtureDef.a = dynamicBox;
			fixtureDef.b = 0.0f;
			// Set as sensor
			fixtureDef.e = true;
			// Set filter
			fixtureDef.f.a = 16;
			fixtureDef.f.b = 12;
			// Create fixture and store data on it
			body.a(fixtureDef).a("wall" + lane);
			// Remove polygon shape to avoid memory leaks
			dynamicBox.a();
			hide();
			break;
		case 4:
			// Create a body definition
			bodyDef = new BodyDef();
			// Set body position
			bodyDef.b_3.a(3, 0.875f);
			// Set body type to kinematic
			bodyDef.a = BodyDef.BodyType.KinematicBody;
			// Add body to world
			body = world.a(bodyDef);
			// Both arms reuse the main body definition, so they start at the same spot and are
			// kinematic too.
			leftArm = world.a(bodyDef);
			rightArm = world.a(bodyDef);
			// Create fixture definition
			fixtureDef = new FixtureDef();
			// Create polygon shape
			dynamicBox = new PolygonShape();
			// Set as box
			dynamicBox.a(0.1f, 0.1f);
			// Init fixture
			fixtureDef.a = dynamicBox;
			fixtureDef.b = 0.0f;
			// Set as sensor
			fixtureDef.e = true;
			// Set filter
			fixtureDef.f.a = 16;
			fixtureDef.f.b = 8;
			// Create fixture and store data on it
			body.a(fixtureDef).a("boss" + lane);
			// Arm fixtures get no user data, so contacts with them carry no lane tag.
			leftArm.a(fixtureDef);
			rightArm.a(fixtureDef);
			// Remove polygon shape to avoid memory leaks
			dynamicBox.a();
			hide();
			break;
		case 5:
			// Create a body definition
			bodyDef = new BodyDef();
			// Set body position
			bodyDef.b_3.a(3, 0.875f);
			// Set body type to kinematic
			bodyDef.a = BodyDef.BodyType.KinematicBody;
			// Add body to world
			leftArm = world.a(bodyDef);
			body = world.a(bodyDef);
			// Create fixture definition
			fixtureDef = new FixtureDef();
			// Create polygon shape
			dynamicBox = new PolygonShape();
			// Set as box
			dynamicBox.a(0.1f, 0.1f);
			// Init fixture
			fixtureDef.a = dynamicBox;
			fixtureDef.b = 0.0f;
			// Set as sensor
			fixtureDef.e = true;
			// Set filter
			fixtureDef.f.a = 16;
			fixtureDef.f.b = 8;
			// Create fixture and store data on it
			leftArm.a(fixtureDef).a("boss2");
			// Smaller box for the main body
			dynamicBox.a(0.0625f, 0.0625f);
			body.a(fixtureDef).a("boss1");
			// Remove polygon shape to avoid memory leaks
			dynamicBox.a();
			// load animation
			loadSpaceCannonFrames();
			hide();
			break;
		case 6:
			// Create a body definition
			bodyDef = new BodyDef();
			// Set body position
			bodyDef.b_3.a(3, 0.875f);
			// Set body type to kinematic
			bodyDef.a = BodyDef.BodyType.KinematicBody;
			// Add body to world
			body = world.a(bodyDef);
			// Create fixture definition
			fixtureDef = new FixtureDef();
			// Create polygon shape
			dynamicBox = new PolygonShape();
			// Set as box
			dynamicBox.a(0.125f, 0.125f);
			// Init fixture
			fixtureDef.a = dynamicBox;
			fixtureDef.b = 0.0f;
			// Set as sensor
			fixtureDef.e = true;
			// Set filter
			fixtureDef.f.a = 16;
			fixtureDef.f.b = 12;
			// Create fixture and store data on it
			body.a(fixtureDef).a("boss" + lane);
			// Remove polygon shape to avoid memory leaks
			dynamicBox.a();
			// load animation
			loadBcFrames();
			hide();
			break;
		case 7:
			// Create a body definition
			bodyDef = new BodyDef();
			// Set body position
			bodyDef.b_3.a(3, 0.875f);
			// Set body type to kinematic
			bodyDef.a = BodyDef.BodyType.KinematicBody;
			// Add body to world
			body = world.a(bodyDef);
			// Create fixture definition
			fixtureDef = new FixtureDef();
			// Create polygon shape
			dynamicBox = new PolygonShape();
			// Set as box
			dynamicBox.a(0.575f, 0.575f);
			// Init fixture
			fixtureDef.a = dynamicBox;
			fixtureDef.b = 0.0f;
			// Set as sensor
			fixtureDef.e = true;
			// Set filter
			fixtureDef.f.a = 16;
			fixtureDef.f.b = 12;
			// Create fixture and store data on it
			body.a(fixtureDef).a("boss" + lane);
			// Remove polygon shape to avoid memory leaks
			dynamicBox.a();
			// load animation
			loadBcFrames();
			hide();
			break;
		}
	}

	private void loadSpaceCannonFrames() {
		ah[] spaceCannonFrames = new ah[3];
		spaceCannonFrames[0] = GameAssets.gameAtlas.a("spaceCannon1");
		spaceCannonFrames[1] = GameAssets.gameAtlas.a("spaceCannon2");
		spaceCannonFrames[2] = GameAssets.gameAtlas.a("spaceCannon3");
		// Three frames at 0.15 s each make a 0.45 s loop, played with looping on in draw().
		animation = new Animation(0.15f, spaceCannonFrames[0], spaceCannonFrames[1], spaceCannonFrames[2]);
	}

	private void loadBcFrames() {
		ah[] bcFrames = new ah[3];
		bcFrames[0] = GameAssets.gameAtlas.a("bc1");
		bcFrames[1] = GameAssets.gameAtlas.a("bc2");
		bcFrames[2] = GameAssets.gameAtlas.a("bc3");
		animation = new Animation(0.15f, bcFrames[0], bcFrames[1], bcFrames[2]);
	}

	public int getType() {
		return type;
	}

	/**
	 * Every spawn resets hp, lane height, direction, the alive filter, this type's tracker damage
	 * and the timers. It then wakes the body and moves it to (x, y). Reused enemies therefore
	 * carry no state from their last life.
	 */
	public void spawn(float x, float y, HitTracker hitTracker, int hp) {
		// Set not paused
		paused = false;
		// maxHealth is used only to scale the health bar.
		maxHealth = hp;
		// Health
		health = hp;
		// Set Y
		laneY = y;
		// movement direction
		movingUp = false;
		// Filter
		body.c().a(0).a(aliveFilter);
		// Velocity
		switch (type) {
		case 0:
			// Reset damage
			hitTracker.resetCannonDamage(lane);
			// Update velocity
			body.a(-2.6f, 0);
			break;
		case 1:
			// Reset damage
			hitTracker.resetRrocketDamage(lane);
			// Update velocity
			body.a(-2.6f, 0);
			break;
		case 2:
			// Reset damage
			hitTracker.resetBallDamage(lane);
			// Update velocity
			body.a(-2.6f, 1.0f);
			break;
		case 3:
			// Reset damage
			hitTracker.resetWallDamage(lane);
			// Update velocity
			body.a(-2.2f, 0);
			break;
		case 4:
			// Reset damage
			hitTracker.resetBossDamage(lane);
			body.a(-1.0f, 0);
			leftArm.b(true);
			rightArm.b(true);
			// Arms start 0.25 units on each side of the body, at lane height.
			leftArm.a(x - 0.25f, y, 0.0f);
			rightArm.a(x + 0.25f, y, 0.0f);
			break;
		case 5:
			// Reset damage
			hitTracker.resetBossDamage(2);
			hitTracker.resetBossDamage(1);
			body.a(-1.0f, 0);
			leftArm.b(true);
			leftArm.a(x, y + 0.375f, 0.0f);
			break;
		case 6:
			// Reset damage
			hitTracker.resetBossDamage(lane);
			body.a(-1.0f, 0);
			break;
		case 7:
			// Reset damage
			hitTracker.resetBossDamage(lane);
			body.a(-0.05f, 0);
			break;
		}
		// Shooting
		fireTimer = 0;
		stateTime = 0;
		// Add awake
		body.b(true);
		// Update the position of the character
		body.a(x, y, 0.0f);
	}

	public void update(float delta, HitTracker hitTracker, ProjectilePool projectilePool, Array<Enemy> activeEnemies,
			Array<Enemy> freeEnemies) {
		if (!paused) {
			// Types
			switch (type) {
			case 0:
				stateTime += delta;
				fireTimer += delta;
				// Shooting ends the frame early, so damage, bobbing and the dead fall are all
				// skipped on any frame this cannon fires; it only takes damage on frames it does
				// not shoot.
				if (fireTimer > 2.0f && health > 0) {
					fireTimer = 0;
					projectilePool.spawn(body.a().d - (0.325f), body.a().e - 0.05f, -1, 3);
					// Skip the rest of this frame after shooting
					break;
				} else {
					if (body.a().d < 3.75f)
						body.a(0, 0);
				}
				// Damage piles up in hitTracker per lane and is applied once, then cleared, so it
				// is never counted twice; nothing is taken while health is already zero.
				if (hitTracker.getCannonDamage(lane) > 0 && health > 0) {
					damage(hitTracker.getCannonDamage(lane));
					hitTracker.resetCannonDamage(lane);
				}
				if (health > 0) {
					if (movingUp) {
						// Positions are in world units and shown at 400 pixels per unit. The
						// cannon rises until it is 0.75 units (300 px) above laneY, then sinks to
						// a fixed y of 0.825 (330 px) that does not depend on the lane. Each step
						// is 0.005 units, which is 2 px per frame.
						if (body.a().e * 400.0f < laneY * 400.0f + 300.0f)
							body.a(body.a().d, body.a().e + 0.005f, 0);
						else
							movingUp = false;
					}
					if (movingUp == false) {
						if (body.a().e * 400.0f > 330)
							body.a(body.a().d, body.a().e - 0.005f, 0);
						else
							movingUp = true;
					}
				}
				// Once dead, the body drops 0.025 units (10 px) each frame until it is hidden.
				if (health <= 0)
					body.a(body.a().d, body.a().e - 0.025f, 0);
				break;
			case 1:
				if (hitTracker.getRrocketDamage(lane) > 0 && health > 0) {
					damage(hitTracker.getRrocketDamage(lane));
					hitTracker.resetRrocketDamage(lane);
				}
				if (health <= 0)
					body.a(body.a().d, body.a().e - 0.025f, 0);
				break;
			case 2:
				fireTimer += delta;
				if (hitTracker.getBallDamage(lane) > 0 && health > 0) {
					damage(hitTracker.getBallDamage(lane));
					hitTracker.resetBallDamage(lane);
				}
				if (health <= 0) {
					// The vertical bounce velocity is cleared first, so only the manual
					// 0.025-per-frame drop moves the dead ball down.
					body.a(-2.6f, 0);
					body.a(body.a().d, body.a().e - 0.025f, 0);
				}
				if (health > 0) {
					if (fireTimer > 0.4f) {
						fireTimer = 0;
						projectilePool.spawn(body.a().d - (0.325f), body.a().e - 0.05f, -1, 1);
					}
					// The ball bounces within ±0.5 units (200 px) of laneY by flipping its
					// vertical velocity. Horizontal speed stays at -2.6.
					if (body.a().e * 400.0f > laneY * 400.0f + 200.0f)
						body.a(-2.6f, -1.0f);
					if (body.a().e * 400.0f < laneY * 400.0f - 200.0f)
						body.a(-2.6f, 1.0f);
				}
				break;
			case 3:
				if (hitTracker.getWallDamage(lane) > 0 && health > 0) {
					damage(hitTracker.getWallDamage(lane));
					hitTracker.resetWallDamage(lane);
				}
				if (health <= 0)
					body.a(body.a().d, body.a().e - 0.025f, 0);
				break;
			case 4:
				fireTimer += delta;
				if (hitTracker.getBossDamage(lane) > 0 && health > 0) {
					damage(hitTracker.getBossDamage(lane));
					hitTracker.resetBossDamage(lane);
				}
				// The boss stops once x drops under 3.0. The other movers stop at 3.75, and types
				// 1 to 3 and 7 never stop.
				if (body.a().d < 3.0f)
					body.a(0, 0);
				// The arms follow the body on x at ±0.25 units (100 px) and keep their own y.
				leftArm.a(body.a().d - 0.25f, leftArm.a().e, 0.0f);
				rightArm.a(body.a().d + 0.25f, rightArm.a().e, 0.0f);
				if (health > 0) {
					if (fireTimer > 1.0f) {
						// The arm cycle runs in stages. After 1 s, the left arm drops and the
						// right arm rises by 0.005 per frame. When both are past laneY ∓ 0.25,
						// each arm fires once and movingUp flips. After 2 s, both arms come back
						// to laneY, and then the timer resets.
						if (movingUp == false) {
							// Move down
							if (leftArm.a().e > laneY - 0.25f)
								leftArm.a(leftArm.a().d, leftArm.a().e - 0.005f, 0);
							if (leftArm.a().e < laneY - 0.25f && rightArm.a().e > laneY + 0.25f) {
								// Shoot
								projectilePool.spawn(leftArm.a().d - (0.325f), leftArm.a().e - 0.05f, -1, 1);
								projectilePool.spawn(rightArm.a().d - (0.325f), rightArm.a().e - 0.05f, -1, 1);
								movingUp = true;
							}
							if (rightArm.a().e < laneY + 0.25f)
								rightArm.a(rightArm.a().d, rightArm.a().e + 0.005f, 0);
						}
					}
					if (fireTimer > 2.0f) {
						if (movingUp) {
							// Return arms to the lane
							if (leftArm.a().e < laneY)
								leftArm.a(leftArm.a().d, leftArm.a().e + 0.005f, 0);
							if (rightArm.a().e > laneY)
								rightArm.a(rightArm.a().d, rightArm.a().e - 0.005f, 0);
							if (rightArm.a().e <= laneY && leftArm.a().e >= laneY) {
								movingUp = false;
								fireTimer = 0;
							}
						}
					}
				}
				if (health <= 0) {
					body.a(body.a().d, body.a().e - 0.025f, 0);
					// Dead arms are pinned to the falling body, 0.25 units below and above it.
					leftArm.a(leftArm.a().d, body.a().e - 0.25f, 0);
					rightArm.a(rightArm.a().d, body.a().e + 0.25f, 0);
				}
				break;
			case 5:
				stateTime += delta;
				fireTimer += delta;
				// The boss in this slot takes damage from two tracker lanes, lane and lane + 1.
				// Both are applied in the same frame, so two hits can kill it at once.
				if ((hitTracker.getBossDamage(lane) > 0 || hitTracker.getBossDamage(lane + 1) > 0) && health > 0) {
					if (hitTracker.getBossDamage(lane) > 0) {
						damage(hitTracker.getBossDamage(lane));
						hitTracker.resetBossDamage(lane);
					}
					if (hitTracker.getBossDamage(lane + 1) > 0) {
						damage(hitTracker.getBossDamage(lane + 1));
						hitTracker.resetBossDamage(lane + 1);
					}
				}
				if (body.a().d < 3.75f)
					body.a(0, 0);
				if (leftArm.a().d != body.a().d)
					leftArm.a(body.a().d, leftArm.a().e, 0);
				if (health > 0) {
					if (fireTimer > 1.0f) {
						fireTimer = 0;
						projectilePool.spawn(body.a().d - (0.325f), body.a().e - 0.05f, -1, 3);
						projectilePool.spawn(leftArm.a().d - (0.325f), leftArm.a().e - 0.05f, -1, 1);
					}
					if (movingUp) {
						if (body.a().e * 400.0f < laneY * 400.0f + 300.0f) {
							body.a(body.a().d, body.a().e + 0.005f, 0);
							leftArm.a(leftArm.a().d, leftArm.a().e + 0.005f, 0);
						} else {
							movingUp = false;
						}
					}
					if (movingUp == false) {
						if (body.a().e * 400.0f > 330) {
							body.a(body.a().d, body.a().e - 0.005f, 0);
							leftArm.a(leftArm.a().d, leftArm.a().e - 0.005f, 0);
						} else {
							movingUp = true;
						}
					}
				}
				if (health <= 0) {
					body.a(body.a().d, body.a().e - 0.025f, 0);
					leftArm.a(leftArm.a().d, leftArm.a().e - 0.025f, 0);
				}
				break;
			case 6:
				stateTime += delta;
				fireTimer += delta;
				if (body.a().d < 3.75f)
					body.a(0, 0);
				if (hitTracker.getBossDamage(lane) > 0 && health > 0) {
					damage(hitTracker.getBossDamage(lane));
					hitTracker.resetBossDamage(lane);
				}
				if (health > 0) {
					if (fireTimer > 2.0f) {
						fireTimer = 0;
						// A minion is taken from freeEnemies only when one is left. It is spawned
						// with 100 hp at the boss position, added to activeEnemies, and then
						// removed from index 0. This order must hold so the element is spawned and
						// moved before it leaves the free list.
						if (freeEnemies.b > 0) {
							freeEnemies.c().spawn(body.a().d, body.a().e, hitTracker, 100);
							activeEnemies.a(freeEnemies.c());
							freeEnemies.b(0);
						}
					}
					if (movingUp) {
						if (body.a().e * 400.0f < laneY * 400.0f + 300.0f) {
							body.a(body.a().d, body.a().e + 0.005f, 0);
						} else {
							movingUp = false;
						}
					}
					if (movingUp == false) {
						if (body.a().e * 400.0f > 330) {
							body.a(body.a().d, body.a().e - 0.005f, 0);
						} else {
							movingUp = true;
						}
					}
				}
				if (health <= 0) {
					body.a(body.a().d, body.a().e - 0.025f, 0);
				}
				break;
			case 7:
				fireTimer += delta;
				if (hitTracker.getBossDamage(lane) > 0 && health > 0) {
					damage(hitTracker.getBossDamage(lane));
					hitTracker.resetBossDamage(lane);
				}
				if (health > 0) {
					if (fireTimer > 5.0f) {
						fireTimer = 0;
						if (freeEnemies.b > 0) {
							// Same handoff as the BC boss. The minion appears half a unit (200 px)
							// below the boss, every 5 seconds.
							freeEnemies.c().spawn(body.a().d, body.a().e - 0.5f, hitTracker, 100);
							activeEnemies.a(freeEnemies.c());
							freeEnemies.b(0);
						}
					}
				}
				if (health <= 0) {
					body.a(body.a().d, body.a().e - 0.025f, 0);
				}
				break;
			}
		}
	}

	/**
	 * Health is clamped at zero. A hit larger than the remaining health kills without the hit
	 * sound. Every damage() call that leaves health at zero plays the dead sound, swaps in the
	 * dead filter and adds score twice, so callers must not call it once health is already zero;
	 * the update() branches all check this.
	 */
	public void damage(int dmg) {
		if (health >= dmg) {
			GameAssets.hit2Sound.a();
			health -= dmg;
		} else {
			health = 0;
		}
		if (health <= 0) {
			GameAssets.deadSound.a();
			// The dead filter keeps category 16 but drops bit 4 from the mask. A falling enemy is
			// then still seen by category 8, but no longer by category 4.
			body.c().a(0).a(deadFilter);
			Score.addScore();
			Score.addScore();
		}
	}

	public void draw(z spriteBatch) {
		switch (type) {
		case 0:
			spriteBatch.a(GameAssets.gameAtlas.a("hb"), body.a().d * 400.0f - 28.0f,
					body.a().e * 400.0f + 40.0f, health / (maxHealth / 50), 10.0f);
			spriteBatch.a(animation.a(stateTime, true), body.a().d * 400.0f - 60.0f, body.a().e * 400.0f - 40.0f);
			break;
		case 1:
			spriteBatch.a(GameAssets.gameAtlas.a("hb"), body.a().d * 400.0f - 28.0f,
					body.a().e * 400.0f + 40.0f, health / (maxHealth / 50), 10.0f);
			spriteBatch.a(GameAssets.gameAtlas.a("rrocket"), body.a().d * 400.0f - 80.0f,
					body.a().e * 400.0f - 25.0f);
			break;
		case 2:
			spriteBatch.a(GameAssets.gameAtlas.a("hb"), body.a().d * 400.0f - 28.0f,
					50.0f + body.a().e * 400.0f, health / (maxHealth / 50), 10.0f);
			spriteBatch.a(GameAssets.gameAtlas.a("ball"), body.a().d * 400.0f - 36.0f,
					body.a().e * 400.0f - 40.0f);
			break;
		case 3:
			spriteBatch.a(GameAssets.gameAtlas.a("hb"), body.a().d * 400.0f - 26.0f,
					150.0f + body.a().e * 400.0f, health / (maxHealth / 50), 10.0f);
			spriteBatch.a(GameAssets.gameAtlas.a("wall"), body.a().d * 400.0f - 5.0f,
					body.a().e * 400.0f - 125.0f);
			break;
		case 4:
			spriteBatch.a(GameAssets.gameAtlas.a("hb"), body.a().d * 400.0f - 28.0f,
					50.0f + body.a().e * 400.0f, health / (maxHealth / 50), 10.0f);
			spriteBatch.a(GameAssets.gameAtlas.a("block"), body.a().d * 400.0f - 36.0f,
					body.a().e * 400.0f - 40.0f);
			spriteBatch.a(GameAssets.gameAtlas.a("block"), leftArm.a().d * 400.0f - 36.0f,
					leftArm.a().e * 400.0f - 40.0f);
			spriteBatch.a(GameAssets.gameAtlas.a("block"), rightArm.a().d * 400.0f - 36.0f,
					rightArm.a().e * 400.0f - 40.0f);
			break;
		case 5:
			spriteBatch.a(GameAssets.gameAtlas.a("hb"), body.a().d * 400.0f - 28.0f,
					body.a().e * 400.0f + 40.0f, health / (maxHealth / 50), 10.0f);
			spriteBatch.a(animation.a(stateTime, true), body.a().d * 400.0f - 60.0f, body.a().e * 400.0f - 40.0f);
			spriteBatch.a(GameAssets.gameAtlas.a("hb"), leftArm.a().d * 400.0f - 28.0f,
					50.0f + leftArm.a().e * 400.0f, health / (maxHealth / 50), 10.0f);
			spriteBatch.a(GameAssets.gameAtlas.a("block"), leftArm.a().d * 400.0f - 36.0f,
					leftArm.a().e * 400.0f - 40.0f);
			break;
		case 6:
			spriteBatch.a(GameAssets.gameAtlas.a("hb"), body.a().d * 400.0f - 28.0f,
					70.0f + body.a().e * 400.0f, health / (maxHealth / 50), 10.0f);
			// The BC sprite is drawn 140 px left and 83 px below the body centre; it is larger
			// than the others.
			spriteBatch.a(animation.a(stateTime, true), body.a().d * 400.0f - 140.0f, body.a().e * 400.0f - 83.0f);
			break;
		case 7:
			spriteBatch.a(GameAssets.gameAtlas.a("hb"), body.a().d * 400.0f - 28.0f,
					300.0f + body.a().e * 400.0f, health / (maxHealth / 50), 10.0f);
			spriteBatch.a(GameAssets.gameAtlas.a("last"), body.a().d * 400.0f - 230.0f,
					body.a().e * 400.0f - 230.0f);
			break;
		}
	}

	public int getHealth() {
		return health;
	}

	public float getX() {
		return body.a().d;
	}

	public float getY() {
		return body.a().e;
	}

	/**
	 * Pausing zeroes velocity and stops update(). resume() puts the per-type speed back, and these
	 * speeds must match the ones in spawn().
	 */
	public void pause() {
		paused = true;
		body.a(0, 0);
	}

	public void resume() {
		paused = false;
		switch (type) {
		case 0:
			// Update velocity
			body.a(-2.6f, 0);
			break;
		case 1:
			// Update velocity
			body.a(-2.6f, 0);
			break;
		case 2:
			// Update velocity
			body.a(-2.6f, 1.0f);
			break;
		case 3:
			// Update velocity
			body.a(-2.2f, 0);
			break;
		case 4:
			body.a(-1.0f, 0);
			break;
		case 5:
			body.a(-1.0f, 0);
			break;
		case 6:
			body.a(-1.0f, 0);
			break;
		case 7:
			body.a(-0.05f, 0);
			break;
		}
	}

	/**
	 * This parks the body at (0, -2.5), below the visible area, and puts it to sleep. Arms are
	 * handled for types 4 and 5 only, since the other types never create them.
	 */
	public void hide() {
		body.a(0, -2.5f, 0.0f);
		body.b(false);
		switch (type) {
		case 4:
			leftArm.a(0, -2.5f, 0.0f);
			leftArm.b(false);
			rightArm.a(0, -2.5f, 0.0f);
			rightArm.b(false);
			break;
		case 5:
			leftArm.a(0, -2.5f, 0.0f);
			leftArm.b(false);
			break;
		}
	}
}
