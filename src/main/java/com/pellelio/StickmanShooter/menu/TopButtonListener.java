/*
 * Sends each c call to GameListener.onGameOver() and then to the superclass c. Like
 * MoreButtonListener, it bypasses changeState and its busy flag.
 */
package com.pellelio.StickmanShooter.menu;

import com.pellelio.StickmanShooter.GameListener;

class TopButtonListener extends com.badlogic.gdx.f.a.c.a {
    final MenuScreen screen;
    private final GameListener game;

    TopButtonListener(MenuScreen screen, GameListener game) {
        this.screen = screen;
        this.game = game;
    }

    @Override
    public void c (com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
        game.onGameOver();
        super.c(event, x, y, pointer, button);
    }
}
