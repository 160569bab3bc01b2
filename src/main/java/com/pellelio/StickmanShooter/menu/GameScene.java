/*
 * Runs one play session. The constructor builds a physics world with downward gravity and gives it
 * a hit tracker. Each frame, update steps input, physics, score progress, spawning, the player,
 * projectiles and scripted events, in that order. When the score crosses fixed thresholds,
 * spawning pauses and numbered events start; when an event finishes, its upgrade is unlocked and
 * saved and spawning resumes. The player's state doubles as the scene state: input and progress
 * run only in state 0, and pause, resume and restart act on every subsystem together.
 */
package com.pellelio.StickmanShooter.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.pellelio.StickmanShooter.GameAssets;
import com.pellelio.StickmanShooter.GameListener;
import com.pellelio.StickmanShooter.camera.SpriteView;
import com.pellelio.StickmanShooter.world.Player;
import com.pellelio.StickmanShooter.world.Score;
import com.pellelio.StickmanShooter.input.InputHandler;
import com.pellelio.StickmanShooter.input.KeyState;
import com.pellelio.StickmanShooter.bodies.ProjectilePool;

public class GameScene {
	private InputHandler inputHandler = new InputHandler();
	private World world;
	private Spawner spawner;
	private Player player;
	private SpawnManager spawnManager;
	private HitTracker hitTracker;
	private ProjectilePool projectilePool;
	/**
	 * One flag per score milestone, indices 0 to 6. Each is set once so its event starts only one
	 * time per run, and restart clears them all.
	 */
	private boolean[] milestoneFlags;
	/**
	 * Seconds since the last passive score point; it is reset to 0 on each award and on restart.
	 */
	private float elapsed;



	public GameScene() {
		milestoneFlags=new boolean[7];
		hitTracker=new HitTracker();
		world = new World(new Vector2(0, -9.81f),true);
		world.a(hitTracker);
		spawner = new Spawner(world);
		player = new Player(world);
		projectilePool=new ProjectilePool(world);
		spawnManager=new SpawnManager(world);
	}
	private void updateProgress(float delta,GameListener listener) {
		// While no event is active (event -1), a point is added once elapsed passes 5 seconds.
		// Resetting to 0 drops any overshoot, so a reading of 5.01 s gives one point and the count
		// starts again from zero.
		elapsed+=delta;
		if (elapsed>5 && spawnManager.getCurrentEvent()==-1) {
			elapsed=0;
			Score.addScore();
		}
		// An event is done once the spawn manager reports it finished with an event number of 0 or
		// more. Spawning then resumes, and the block ends by starting event -1, the no-event value
		// that the passive scoring above checks for.
		if (spawnManager.isFinished() && spawnManager.getCurrentEvent() >= 0) {
			spawner.setPaused(false);
			// Events 0 to 6 unlock the upgrade of the same index only while its value is still 0,
			// moving it to 1 and saving. An upgrade that is already unlocked is left alone and
			// sends no messages.
			if (spawnManager.getCurrentEvent()!=7 && GameAssets.getUpgrade(spawnManager.getCurrentEvent()) == 0) {
				GameAssets.setUpgrade(spawnManager.getCurrentEvent(),1);
				switch(spawnManager.getCurrentEvent()){
				case 0:
					GameAssets.saveUpgrades();
					listener.onMessage("CgkItYzKh40EEAIQAQ");
					listener.onMessage("CgkItYzKh40EEAIQAg");
					break;
				case 1:
					GameAssets.saveUpgrades();
					listener.onMessage("CgkItYzKh40EEAIQAw");
					listener.onMessage("CgkItYzKh40EEAIQBA");
					break;
				case 2:
					GameAssets.saveUpgrades();
					break;
				case 3:
					GameAssets.saveUpgrades();
					listener.onMessage("CgkItYzKh40EEAIQBQ");
					listener.onMessage("CgkItYzKh40EEAIQBg");
					break;
				case 4:
					GameAssets.saveUpgrades();
					listener.onMessage("CgkItYzKh40EEAIQBw");
					listener.onMessage("CgkItYzKh40EEAIQCA");
					break;
				case 5:
					GameAssets.saveUpgrades();
					listener.onMessage("CgkItYzKh40EEAIQCQ");
					listener.onMessage("CgkItYzKh40EEAIQCg");
					break;
				case 6:
					GameAssets.saveUpgrades();
					listener.onMessage("CgkItYzKh40EEAIQCw");
					listener.onMessage("CgkItYzKh40EEAIQDA");
					break;
				}
			}
			// Event 7 has no upgrade and sends its message every time it finishes.
			if (spawnManager.getCurrentEvent()==7)
				listener.onMessage("CgkItYzKh40EEAIQDQ");
			spawnManager.startEvent(-1,spawnManager.getDifficulty(),hitTracker,spawner);
		}
		// each score milestone pauses spawning and starts the next event, in order
		if (Score.getScore() >= 10 && !milestoneFlags[0]) {
			// At most one milestone starts per call, because each branch is an else-if and also
			// needs the previous flag. A score that jumps from 0 to 60 starts event 0 now and
			// event 1 on a later call.
			milestoneFlags[0] = true;
			spawner.setPaused(true);
			// startEvent receives difficulties 1, 1, 2, 3, 4, 5, 6 for events 0 to 6, while the
			// spawner's difficulty equals the event number.
			spawnManager.startEvent(0,1,hitTracker,spawner);
			spawner.setDifficulty(0);
		}
		else if (Score.getScore()>=50&&!milestoneFlags[1]&&milestoneFlags[0]) {
			milestoneFlags[1]=true;
			spawner.setPaused(true);
			spawnManager.startEvent(1,1,hitTracker,spawner);
			spawner.setDifficulty(1);
		} else if (Score.getScore()>=100&&!milestoneFlags[2]&&milestoneFlags[1]) {	
			milestoneFlags[2]=true;
			spawner.setPaused(true);
			spawnManager.startEvent(2,2,hitTracker,spawner);
			spawner.setDifficulty(2);
		}
		else if (Score.getScore()>=200&&!milestoneFlags[3]&&milestoneFlags[2]) {
			milestoneFlags[3]=true;
			spawner.setPaused(true);
			spawnManager.startEvent(3,3,hitTracker,spawner);
			spawner.setDifficulty(3);
		}
		else if (Score.getScore()>=300&&!milestoneFlags[4]&&milestoneFlags[3]) {
			milestoneFlags[4]=true;
			spawner.setPaused(true);
			spawnManager.startEvent(4,4,hitTracker,spawner);
			spawner.setDifficulty(4);
		}
		else if (Score.getScore()>=500&&!milestoneFlags[5]&&milestoneFlags[4]) {
			milestoneFlags[5]=true;
			spawner.setPaused(true);
			spawnManager.startEvent(5,5,hitTracker,spawner);
			spawner.setDifficulty(5);
		}
		else if (Score.getScore()>=650&&!milestoneFlags[6]&&milestoneFlags[5]) {
			milestoneFlags[6]=true;
			spawner.setPaused(true);
			spawnManager.startEvent(6,6,hitTracker,spawner);
			spawner.setDifficulty(6);
		}
	}
	private void handleInput() {
		// Input is read only in state 0, so a paused or ended game ignores jump and fire.
		if (player.getState()==0) {
			// key 0: jump
			if (KeyState.isKeyJustPressed(0) && hitTracker.isOnGround()) {
				GameAssets.jumpSound.a();
				player.jump();
			}
			// key 1: fire
			if (KeyState.isKeyJustPressed(1)) {
				GameAssets.shootSound.a();
				// The projectile starts at the player's current position and uses the player's
				// current weapon, so a weapon set by resetStats applies to every later shot.
				projectilePool.spawn(player.getPosition().d,player.getPosition().e,1, player.getWeapon());
			}
		}
	}
	public void releaseInput() {
		// Hands inputHandler to Gdx.d and sets both keys to released.
		Gdx.d.a(inputHandler);
		KeyState.setKeyState(0, false);
		KeyState.setKeyState(1, false);
	}

	public void update(float delta,GameListener listener) {
		handleInput();
		// physics runs with a fixed step
		world.a(0.016666668f, 8, 3);
		// Score progress and milestones advance only in state 0, while the systems below still
		// update when paused.
		if (getState()==0) updateProgress(delta,listener);
		spawner.step(delta);
		player.update(delta,hitTracker,projectilePool);
		projectilePool.update(delta);
		spawnManager.update(delta,hitTracker,projectilePool,spawner);
	}

	public void render(SpriteView view,z batch) {
		batch.a(view.f);
		batch.a();
		// The background is drawn first so platforms, player, projectiles and enemies are drawn over
		// it.
		batch.a(GameAssets.backmistTexture, 0, 0, 2100, 1100);
		spawner.drawPlatforms(batch);
		player.draw(batch);
		projectilePool.drawAll(batch);
		spawnManager.render(batch);
		batch.b();
	}
	public int getState() {
		return player.getState();
	}

	public void resetStats() {
		// Base stats are set before the loop, so any upgrade not at value 2 leaves these defaults:
		// spike mode on, no shield, 100 health, no healing and weapon 1.
		hitTracker.setSpikeMode(true);
		player.setShielding(false);
		player.setMaxHealth(100);
		player.setHealing(false);
		player.setWeapon(1);
        // Only indices 0 to 5 are checked. Indices 1 and 3 both set the weapon, and 3 comes later,
        // so owning both gives weapon 3.
        for (int i=0;i<6;i++)
            if (GameAssets.getUpgrade(i)==2) {
            	switch(i) {
            	case 0:
            		player.setHealing(true);
            		break;
            	case 1:
            		player.setWeapon(2);
            		break;
            	case 2:
            		player.setMaxHealth(200);
            		break;
            	case 3:
            		player.setWeapon(3);
            		break;
            	case 4:
            		player.setShielding(true);
            		break;
            	case 5:
            		hitTracker.setSpikeMode(false);
            		break;
            	}
            }
	}

	public void pauseWorld() {
		// Sets player state 1 whichever pause state was requested, then stops the platforms, the
		// projectiles and the spawn manager.
		player.setState(1);
		spawner.stopPlatforms();
		projectilePool.stopAll();
		spawnManager.pause();
	}

	public void resumeWorld() {
		player.setState(0);
		spawner.scrollPlatforms();
		projectilePool.moveAll();
		spawnManager.resume();
	}
	public void dispose() {
		projectilePool.dispose();
		spawner.dispose();
		spawnManager.clearPools();
		// The world is disposed last, after the pools and spawner that were built on it.
		world.c();
	}
	public void restart() {
		// Stats are reset first. The run ends paused through setState(1), which calls pauseWorld
		// unless player.reset already left the player in state 1.
		resetStats();
		for (int i=0;i<milestoneFlags.length;i++)
			milestoneFlags[i]=false;
		hitTracker.resetAll();
		elapsed=0;
		spawner.reset();
		projectilePool.clear();
		player.reset();
		spawnManager.reset();
		Score.setScore(0);
		setState(1);
	}
	/**
	 * Each branch acts only when the state actually changes. States 1 and 2 both lead to
	 * pauseWorld.
	 */
	public void setState(int state) {
		if (state==0 && getState()!=0) {
			// Input is released before the world resumes, so the first update in state 0 starts
			// with both keys released.
			releaseInput();
			resumeWorld();
		} else if (state==1 && getState()!=1) {
			pauseWorld();
		} else if (state==2 && getState()!=2) {
			pauseWorld();
		}
	}
}
