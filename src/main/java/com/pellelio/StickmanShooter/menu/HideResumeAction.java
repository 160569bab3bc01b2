/*
 * This is the last step of the sequence that animateResume(false) queues on the resume button. It
 * calls resumeButton.a(false) and returns true, so the action finishes after one act call.
 */
package com.pellelio.StickmanShooter.menu;

import com.badlogic.gdx.scenes.scene2d.Action;

class HideResumeAction extends Action {
    final MenuScreen screen;

    HideResumeAction(MenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean act(float delta) {
        this.screen.resumeButton.a(false);
        return true;
    }
}
