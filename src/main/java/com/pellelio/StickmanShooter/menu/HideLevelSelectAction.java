/*
 * A scene2d action that calls a(false) on the first six level slots and on the start and back
 * buttons, completing after one act call. slots must hold at least six entries.
 */
package com.pellelio.StickmanShooter.menu;

import com.badlogic.gdx.scenes.scene2d.Action;

class HideLevelSelectAction extends Action {
	final MenuScreen scene;
    HideLevelSelectAction(MenuScreen scene) {
        this.scene = scene;
    }

    @Override
    public boolean act(float delta) {
        for (int i = 0; i < 6; i++)
        	scene.slots[i].a(false);
        scene.startButton.a(false);scene.backButton.a(false);
        return true;
    }
}
