/*
 * Calls MenuScreen.changeState(5, 2, game), which runs animateResume(false) and then
 * animateGameStart(true). It then hands the same arguments to the superclass c.
 */
package com.pellelio.StickmanShooter.menu;

import com.pellelio.StickmanShooter.GameListener;

class ResumeButtonListener extends com.badlogic.gdx.f.a.c.a {
    final MenuScreen screen;
    private final GameListener game;

    ResumeButtonListener(MenuScreen screen, GameListener game) {
        this.screen = screen;
        this.game = game;
    }

    @Override
    public void c (com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
        this.screen.changeState(5, 2, game);
        super.c(event, x, y, pointer, button);
    }
}
