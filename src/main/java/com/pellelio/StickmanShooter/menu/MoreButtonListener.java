/*
 * Hands each c call to GameListener.onExit() and then to the superclass c. It does not go through
 * changeState, so the busy flag plays no part.
 */
package com.pellelio.StickmanShooter.menu;

import com.pellelio.StickmanShooter.GameListener;

class MoreButtonListener extends com.badlogic.gdx.f.a.c.a {
    final MenuScreen screen;
    private final GameListener game;

    MoreButtonListener(MenuScreen screen, GameListener game) {
        this.screen = screen;
        this.game = game;
    }

    @Override
    public void c (com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
        game.onExit();
        super.c(event, x, y, pointer, button);
    }
}
