package com.pellelio.StickmanShooter.menu;

import com.badlogic.gdx.f.a.a_2;

/**
 * Hides the resume button once its fade-out finishes, so it stops taking clicks.
 */
class HideResumeAction extends a_2 {
    final MenuScreen screen;

    HideResumeAction(MenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean a(float delta) {
        this.screen.resumeButton.a(false);
        return true;
    }
}
