/*
 * Models the player as a dynamic Box2D body carrying a box fixture plus a "foot" fixture below it,
 * and also manages a separate kinematic shield body. `update` is the per-frame step: it applies an
 * edge kill, moves the shield up and down and makes it fire through `ProjectilePool`, applies
 * damage collected by `HitTracker`, advances animation and handles healing. `takeDamage`, `jump`
 * and `reset` switch the current `Animation` and the `state` code (0 running, 2 dead), and `draw`
 * renders shield, heal icon, animation frame, health bar and weapon sprite at 400 pixels per body
 * unit. `setMaxHealth` sets both the cap and the current health, and the heal check depends on it.
 */
package com.pellelio.StickmanShooter.world;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.pellelio.StickmanShooter.GameAssets;
import com.pellelio.StickmanShooter.bodies.ProjectilePool;
import com.pellelio.StickmanShooter.menu.HitTracker;

public class Player {
    /**
     * Starts at 100, but `maxHealth` stays 0 until `setMaxHealth` is called, so healing has no
     * effect before that.
     */
    private int health = 100;
    private int maxHealth;
    private Animation deathAnimation;
    private Animation jumpAnimation;
    private Animation runAnimation;
    private BodyDef playerBodyDef = new BodyDef();
    private BodyDef shieldBodyDef;
    private Body body;
    private Body shieldBody;
    private boolean shieldActive;
    private boolean shieldMovingUp;
    private boolean healing;
    private float healTimer;
    /**
     * Seconds accumulated since the shield last fired; reset to 0 after each shot.
     */
    private float fireTimer;
    // 0: running, 2: dead; animation time does not advance in state 1
    private int state;
    private float animTime;
    private Animation currentAnimation;
    private boolean looping;
    private ah[] weapons;
    private int weapon;

    public Player(World world) {
        // The spawn point (2, 0.9) is the same point `reset()` moves the body back to.
        playerBodyDef.b_3.a(2, 0.9f);
        playerBodyDef.a = BodyDef.BodyType.DynamicBody;
        body = world.a(playerBodyDef);

        //create a body fixture to a player-sized rectangle.

        FixtureDef fixtureDef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        // Half-extents 0.0375 by 0.12, so the box is 0.075 wide and 0.24 tall.
        shape.a(0.075f * 0.5f, 0.06f * 2f);
        fixtureDef.a = shape;
        fixtureDef.b = 0;
        fixtureDef.f.a = 0x0004;
        // Mask 0x001E has bit 0x0002 set, the category platforms use, while the platform mask
        // 0x000C includes this category 0x0004, so player and platforms can collide.
        fixtureDef.f.b = 0x001E;
        body.a(fixtureDef).a("player");

        // A thin box centred 0.125 below the body centre, spanning y -0.1375 to -0.1125 relative
        // to the centre, so it straddles the bottom edge of the 0.12 half-height body box.
        shape.a(0.075f * 0.5f, 0.025f * 0.5f, new Vector2(0, -0.125f), 0);
        fixtureDef.a = shape;
        fixtureDef.e = true;
        fixtureDef.f.a = 0x0004;
        fixtureDef.f.b = 0x001E;
        body.a(fixtureDef).a("foot");
        body.a(fixtureDef);

        //shieldBody
        shieldBodyDef = new BodyDef();
        // The shield starts at the player's spawn point; only its category is set, leaving the
        // mask at the FixtureDef default.
        shieldBodyDef.b_3.a(2, 0.9f);
        shieldBodyDef.a = BodyDef.BodyType.KinematicBody;
        shieldBody = world.a(shieldBodyDef);
        FixtureDef shieldFixtureDef = new FixtureDef();
        PolygonShape shieldShape = new PolygonShape();
        shieldShape.a(0.1f, 0.1f);
        shieldFixtureDef.a = shieldShape;
        shieldFixtureDef.b = 0;
        shieldFixtureDef.e = true;
        shieldFixtureDef.f.a = 0x0004;
        shieldBody.a(shieldFixtureDef);


        shieldShape.a();
        shape.a();

        loadAnimations();
        healing = false;

        currentAnimation = runAnimation;
        looping = true;

        // `weapon` is 1-based (1 to 3) while `weapons` is indexed 0 to 2; `draw` converts between
        // them.
        weapon = 1;
        weapons = new ah[3];
        weapons[0] = GameAssets.gameAtlas.region("pistol");
        weapons[1] = GameAssets.gameAtlas.region("rifle");
        weapons[2] = GameAssets.gameAtlas.region("launcher");

    }

    private void loadAnimations() {
        ah[] runFrames = new ah[5];
        runFrames[0] = GameAssets.gameAtlas.region("r1");
        runFrames[1] = GameAssets.gameAtlas.region("r2");
        runFrames[2] = GameAssets.gameAtlas.region("r3");
        runFrames[3] = GameAssets.gameAtlas.region("r4");
        runFrames[4] = GameAssets.gameAtlas.region("r5");

        ah[] jumpFrames = new ah[3];
        jumpFrames[0] = GameAssets.gameAtlas.region("j1");
        jumpFrames[1] = GameAssets.gameAtlas.region("j2");
        jumpFrames[2] = GameAssets.gameAtlas.region("j3");

        ah[] deathFrames = new ah[11];
        deathFrames[0] = GameAssets.gameAtlas.region("d1");
        deathFrames[1] = GameAssets.gameAtlas.region("d2");
        deathFrames[2] = GameAssets.gameAtlas.region("d3");
        deathFrames[3] = GameAssets.gameAtlas.region("d4");
        deathFrames[4] = GameAssets.gameAtlas.region("d5");
        deathFrames[5] = GameAssets.gameAtlas.region("d6");
        deathFrames[6] = GameAssets.gameAtlas.region("d7");
        deathFrames[7] = GameAssets.gameAtlas.region("d8");
        deathFrames[8] = GameAssets.gameAtlas.region("d9");
        deathFrames[9] = GameAssets.gameAtlas.region("d10");
        deathFrames[10] = GameAssets.gameAtlas.region("d11");

        // Frame durations in seconds: jump plays 3 frames in 0.6, run 4 frames at 0.1 each, and
        // death 11 frames in 0.77.
        jumpAnimation = new Animation(0.2f, jumpFrames[0], jumpFrames[1], jumpFrames[2]);
        runAnimation = new Animation(0.1f, runFrames[0], runFrames[1], runFrames[3], runFrames[4]);
        deathAnimation = new Animation(0.07f, deathFrames[0], deathFrames[1], deathFrames[2], deathFrames[3], deathFrames[4], deathFrames[5], deathFrames[6], deathFrames[7], deathFrames[8], deathFrames[9], deathFrames[10]);

    }

    public Vector2 getPosition() {
        return body.a();
    }

    public void update(float delta, HitTracker hitTracker, ProjectilePool projectilePool) {
        // While the player is running, a body x below 0.25 deals 1000 damage, which with health
        // 100 drops it to -900 and triggers the death path in `takeDamage`.
        if (state == 0 && health > 0 && body.a().d < 0.25f) {
            takeDamage(1000);
        }
        if (shieldActive && state == 0) {

            fireTimer += delta;
            // With `fireTimer` at 2.01 the shield fires one projectile 0.05 below its own centre
            // and the timer restarts from 0.
            if (fireTimer > 2) {
                fireTimer = 0;
                projectilePool.spawn(shieldBody.a().d, shieldBody.a().e - 0.05f, 1, 1);
            }

            // The shield moves 0.005 per call, not per second, bouncing between 0.5 and 1.125
            // above the player's y.
            if (shieldMovingUp) {
                if (shieldBody.a().e > body.a().e + 0.375f + 0.75f) {
                    shieldMovingUp = false;
                }
                shieldBody.a(shieldBody.a().d, shieldBody.a().e + 0.005f, 0);
            }

            // Both direction blocks can run in one call: on the call where the up block flips the
            // flag, it moves up 0.005 and this block then moves down 0.005, so the net change is
            // zero.
            if (!shieldMovingUp) {
                if (shieldBody.a().e <= body.a().e + 0.5f) {
                    shieldMovingUp = true;
                }
                shieldBody.a(shieldBody.a().d, shieldBody.a().e - 0.005f, 0);
            }

        }

        if (body.b().d > 0) {
            body.a(0, body.b().e);
        }

        // Damage gathered by the tracker is applied and then cleared, so each hit counts once.
        if (hitTracker.getDamage() > 0) {
            takeDamage(hitTracker.getDamage());
            hitTracker.clearDamage();
        }

        if (state != 1) {
            animTime += delta;
        }
        // Once a jump or death animation is playing and the player is on the ground, the run loop
        // returns only when `c(animTime)` reports true, and never while dead (state 2).
        if (currentAnimation != runAnimation && hitTracker.isOnGround()) {
            if (state != 2) {
                if (currentAnimation.c(animTime)) {
                    animTime = 0;
                    currentAnimation = runAnimation;
                    looping = true;
                }
            }
        }

        if (health <= 0) {
            state = 2;
        }

        // Adds 5 each full second while health is below the cap. The check comes before the add,
        // so 98 with cap 100 becomes 103.
        if (healing) {
            healTimer += delta;
            if (healTimer > 1) {
                healTimer = 0;
                if (health < maxHealth) {
                    health = health + 5;
                }
            }
        }
    }

    /**
     * Also refills current health, so calling this restores the player to full.
     */
    public void setMaxHealth(int maxHealth) {
        this.maxHealth = maxHealth;
        health = maxHealth;
    }

    public void draw(z batch) {
        if (shieldActive) {
            batch.a(GameAssets.gameAtlas.region("block"), shieldBody.a().d * 400 - 36, shieldBody.a().e * 400 - 40);
        }

        if (healing && health < maxHealth) {
            batch.a(GameAssets.gameAtlas.region("plus"), body.a().d * 400 - 65, body.a().e * 400 + 10);
        }

        // Frames are picked by `animTime` and `looping`, which `jump`, `takeDamage`, `reset` and
        // `update` always set together.
        batch.a(currentAnimation.a(animTime, looping), body.a().d * 400 - 22, body.a().e * 400 - 57);

        if (state != 2) {
            // The bar height is `health / 2` in integer division: 100 gives 50 and 35 gives 17.
            batch.a(GameAssets.gameAtlas.region("hb"), body.a().d * 400 - 50, body.a().e * 400, 10, health / 2);
            if (health > 0) {
                // Weapon 1 draws `weapons[0]` (pistol), 2 the rifle and 3 the launcher, shifted 20
                // pixels left; any other value draws no weapon.
                switch (weapon) {
                    case 1:
                        batch.a(weapons[0], body.a().d * 400, body.a().e * 400 - 10);
                        break;
                    case 2:
                        batch.a(weapons[1], body.a().d * 400, body.a().e * 400 - 10);
                        break;
                    case 3:
                        batch.a(weapons[2], body.a().d * 400 - 20, body.a().e * 400 - 10);
                        break;
                }
            }
        }
    }

    public void setHealing(boolean healing) {
        this.healing = healing;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Turning the shield on places it at the player's x and at y 1.25; turning it off moves it to
     * (0, -2.5) and passes false, mirroring `Platform.deactivate`.
     */
    public void setShielding(boolean shielding) {
        if (shielding) {
            shieldBody.b(true);
            shieldBody.a(body.a().d, 1.25f, 0);
            shieldActive = true;
        } else {
            shieldActive = false;
            shieldBody.a(0, -2.5f, 0);
            shieldBody.b(false);
        }
    }

    /**
     * Restores position, state and animation but not health; `setMaxHealth` is what refills
     * health.
     */
    public void reset() {
        shieldMovingUp = true;
        state = 0;
        animTime = 0;
        body.a(0, 0);
        body.a(2, 0.9f, 0);

        //sets animation start values
        currentAnimation = runAnimation;
        looping = true;
    }


    /**
     * Has no effect once health is at or below 0, so a dead player plays no further sounds. The
     * killing hit stops the body, starts the non-looping death animation and sets state 2.
     */
    public void takeDamage(int dmg) {

        if (health > 0) {
            GameAssets.hitSound.a();
            health = health - dmg;
            if (health <= 0) {
                GameAssets.deadSound.a();
                body.a(0, 0);
                animTime = 0;
                currentAnimation = deathAnimation;
                looping = false;

                state = 2;
            }
        }


    }

    public int getWeapon() {
        return weapon;
    }

    public void setWeapon(int weapon) {
        this.weapon = weapon;
    }

    /**
     * Ignored when dead. Otherwise it restarts `animTime` on the non-looping jump animation, which
     * `update` replaces with the run loop after landing.
     */
    public void jump() {
        if (state != 2) {
            body.a(0, 195, true);
            animTime = 0;
            currentAnimation = jumpAnimation;
            looping = false;
        }
    }


}
