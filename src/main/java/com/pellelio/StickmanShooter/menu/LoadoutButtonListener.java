/*
 * A listener that, when its c callback fires, asks the menu screen to changeState(3, 4, game) with
 * the stored game listener. It then passes the same event on to the base class's c.
 */
package com.pellelio.StickmanShooter.menu;

import com.pellelio.StickmanShooter.GameListener;

class LoadoutButtonListener extends com.badlogic.gdx.f.a.c.a {
	final MenuScreen screen;
    private final GameListener game;
    LoadoutButtonListener(MenuScreen screen,GameListener game) {
    	this.screen = screen;
        this.game=game;
    }

    @Override
    public void c(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
        screen.changeState(3,4,game);
        super.c(event, x, y, pointer, button);
    }
}
