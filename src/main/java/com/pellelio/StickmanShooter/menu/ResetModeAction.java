/*
 * A one-step action that calls a(false) on the floor image and sets the game's state to 0. It then
 * sets the menu screen's state to 2 and clears busy.
 */
package com.pellelio.StickmanShooter.menu;

import com.badlogic.gdx.scenes.scene2d.Action;

class ResetModeAction extends Action {
	final MenuScreen scene;
    ResetModeAction(MenuScreen scene) {
        this.scene = scene;
    }

    @Override
    public boolean act(float delta) {
        scene.floorImage.a(false); scene.game.setState(0); scene.state = 2; scene.busy = false;
        return true;
    }
}
