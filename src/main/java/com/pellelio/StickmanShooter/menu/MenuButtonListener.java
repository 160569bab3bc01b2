/*
 * Passes a c call on to MenuScreen.changeState(3, 1, game), which runs animateGameOver(false) and
 * then animateMainMenu(true). It then hands the same arguments to the superclass c.
 */
package com.pellelio.StickmanShooter.menu;

import com.pellelio.StickmanShooter.GameListener;

class MenuButtonListener extends com.badlogic.gdx.f.a.c.a {
    final MenuScreen screen;
    private final GameListener game;

    MenuButtonListener(MenuScreen screen, GameListener game) {
        this.screen = screen;
        this.game = game;
    }

    @Override
    public void c (com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
        this.screen.changeState(3, 1, game);
        super.c(event, x, y, pointer, button);
    }
}
