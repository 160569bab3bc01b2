/*
 * Queued last on the logo's sequence in animateMainMenu(true). When it runs, it sets state to 1
 * and clears busy, so changeState will accept the next transition.
 */
package com.pellelio.StickmanShooter.menu;

import com.badlogic.gdx.scenes.scene2d.Action;

class ResetStateAction extends Action {
    final MenuScreen screen;

    ResetStateAction(MenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean act(float delta) {
        this.screen.state = 1;
        this.screen.busy = false;
        return true;
    }
}
