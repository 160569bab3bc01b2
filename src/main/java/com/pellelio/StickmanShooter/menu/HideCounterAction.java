/*
 * A scene2d action that calls a(false) on the menu screen's counter label and returns true, so it
 * finishes on its first act call.
 */
package com.pellelio.StickmanShooter.menu;

import com.badlogic.gdx.scenes.scene2d.Action;

class HideCounterAction extends Action {
	final MenuScreen scene;
    HideCounterAction(MenuScreen scene) {
        this.scene = scene;
    }

    @Override
    public boolean act(float delta) {
        scene.counterLabel.a(false);
        return true;
    }
}
