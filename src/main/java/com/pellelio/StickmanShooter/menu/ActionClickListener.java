package com.pellelio.StickmanShooter.menu;

import com.pellelio.StickmanShooter.GameListener;

class ActionClickListener extends com.badlogic.gdx.f.a.c.a {
	final MenuScreen screen;
    private final GameListener weaponId;
    ActionClickListener(MenuScreen screen,GameListener weapon) {
    	this.screen = screen;
        weaponId=weapon;
    }

    @Override
    public void c(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
        // Asks the menu to move from state 3 to state 4, handing over the stored listener before
        // the base click handling runs.
        screen.changeState(3,4,weaponId);
        super.c(event, x, y, pointer, button);
    }
}
