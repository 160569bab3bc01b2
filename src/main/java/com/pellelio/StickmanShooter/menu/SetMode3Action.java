/*
 * A one-step action that sets the menu screen's state to 3 and clears busy, returning true so it
 * finishes after one act call.
 */
package com.pellelio.StickmanShooter.menu;

import com.badlogic.gdx.scenes.scene2d.Action;

class SetMode3Action extends Action {
	final MenuScreen scene;
    SetMode3Action(MenuScreen scene) {
        this.scene = scene;
    }

    @Override
    public boolean act(float delta) {
        scene.state = 3; scene.busy = false;
        return true;
    }
}
