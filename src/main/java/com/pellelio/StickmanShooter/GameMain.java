package com.pellelio.StickmanShooter;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.z;
import com.pellelio.StickmanShooter.camera.SpriteView;
import com.pellelio.StickmanShooter.camera.Viewport;
import com.pellelio.StickmanShooter.menu.GameScene;
import com.pellelio.StickmanShooter.menu.MenuScreen;

/**
 * The application: the world and the menu over it, joined to the platform's game services.
 */
public class GameMain implements ApplicationListener {
	private final GameListener listener;
	// From the stage's 1600 x 900 up to the 2100 x 1100 background.
	private final Viewport viewport = new Viewport(1600, 900, 2100, 1100);
	private z batch;
	private GameScene game;
	private MenuScreen menu;
	private SpriteView camera;

	public GameMain(GameListener listener) {
		this.listener = listener;
	}

	@Override
	public void create() {
		// Runs first, because the fields it fills are read by the drawing of shots and by
		// saveUpgrades, and they stay null until then.
		GameAssets.load();
		batch = new z();
		game = new GameScene();
		menu = new MenuScreen(game, listener);
		// The camera starts at the current window's fitted size; resize refits it later.
		camera = new SpriteView(viewport.fit(Gdx.b.a(), Gdx.b.b()));
		// State 1 is entered from -1, before any state exists.
		menu.changeState(-1, 1, listener);
	}

	@Override
	public void render() {
		float delta = Gdx.b.getDeltaTime();
		// The world moves only while the menu is in play (state 2); a dead player opens the
		// game-over panel.
		if (menu.getState() == 2) {
			game.update(delta, listener);
			if (game.getState() == 2)
				menu.changeState(2, 3, listener);
		}
		// The world is drawn in every menu state, so it stays behind the panels while it is held
		// still.
		game.render(camera, batch);
		menu.update(delta);
		menu.draw(batch);
	}

	@Override
	public void resize(int width, int height) {
		camera.setViewport(viewport.fit(width, height));
		camera.resize();
	}

	/** Leaving the app during play pauses the run; the Resume button takes it back. */
	@Override
	public void pause() {
		if (menu.getState() == 2)
			menu.changeState(2, 5, listener);
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		game.dispose();
		menu.dispose();
	}
}
