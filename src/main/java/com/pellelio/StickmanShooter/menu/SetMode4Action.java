/*
 * A one-step action that sets the menu screen's state to 4 and clears busy, returning true so it
 * completes on its first act call.
 */
package com.pellelio.StickmanShooter.menu;

import com.badlogic.gdx.scenes.scene2d.Action;

class SetMode4Action extends Action {
	final MenuScreen scene;
    SetMode4Action(MenuScreen scene) {
        this.scene = scene;
    }

    @Override
    public boolean act(float delta) {
        scene.state = 4; scene.busy = false;
        return true;
    }
}
