/*
 * A one-step action that sets the menu screen's state to 5 and clears busy, returning true so it
 * ends after a single act call.
 */
package com.pellelio.StickmanShooter.menu;

import com.badlogic.gdx.scenes.scene2d.Action;

class SetMode5Action extends Action {
	final MenuScreen scene;
    SetMode5Action(MenuScreen scene) {
        this.scene = scene;
    }

    @Override
    public boolean act(float delta) {
        scene.state = 5; scene.busy = false;
        return true;
    }
}
