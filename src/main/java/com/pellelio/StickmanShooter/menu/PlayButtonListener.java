/*
 * Passes a c call on to MenuScreen.changeState(1, 4, game), which runs animateMainMenu(false) and
 * then animateLevelSelect(true). It then hands the same arguments to the superclass c.
 */
package com.pellelio.StickmanShooter.menu;

import com.pellelio.StickmanShooter.GameListener;

class PlayButtonListener extends com.badlogic.gdx.f.a.c.a {
    final MenuScreen screen;
    private final GameListener game;

    PlayButtonListener(MenuScreen screen, GameListener game) {
        this.screen = screen;
        this.game = game;
    }

    @Override
    public void c (com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
        this.screen.changeState(1, 4, game);
        super.c(event, x, y, pointer, button);
    }
}
