/*
 * A scene2d action that calls a(false) on the logo image and the play, more and exit buttons in
 * one step, then returns true so it finishes at once.
 */
package com.pellelio.StickmanShooter.menu;

import com.badlogic.gdx.scenes.scene2d.Action;

class HideMainMenuAction extends Action {
	final MenuScreen scene;
    HideMainMenuAction(MenuScreen scene) {
        this.scene = scene;
    }

    @Override
    public boolean act(float delta) {
        scene.logoImage.a(false); scene.playButton.a(false); scene.moreButton.a(false); scene.exitButton.a(false);
        return true;
    }
}
