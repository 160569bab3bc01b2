package com.pellelio.StickmanShooter.menu;

import com.badlogic.gdx.f.a.a_2;

/**
 * Fade-completion action that marks the main menu as current and unlocks transitions.
 */
class ResetStateAction extends a_2 {
    final MenuScreen screen;

    ResetStateAction(MenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean a(float delta) {
        this.screen.state = 1;
        this.screen.busy = false;
        return true;
    }
}
