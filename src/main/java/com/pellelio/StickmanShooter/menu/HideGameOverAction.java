/*
 * A scene2d action that calls a(false) on the screen's loadout, menu, restart and top buttons
 * together, then returns true so it completes after one act call.
 */
package com.pellelio.StickmanShooter.menu;

import com.badlogic.gdx.scenes.scene2d.Action;

class HideGameOverAction extends Action {
	final MenuScreen scene;
    HideGameOverAction(MenuScreen scene) {
        this.scene = scene;
    }

    @Override
    public boolean act(float delta) {
        scene.loadoutButton.a(false);
        scene.menuButton.a(false);
        scene.restartButton.a(false);
        scene.topButton.a(false);
        return true;
    }
}
