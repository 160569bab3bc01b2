/*
 * On each c call it calls Gdx.a.d() and then hands the same arguments to the superclass c. Unlike
 * the screen-changing listeners, it never calls changeState.
 */
package com.pellelio.StickmanShooter.menu;

class ExitButtonListener extends com.badlogic.gdx.f.a.c.a {
    final MenuScreen screen;
    ExitButtonListener(MenuScreen screen) {
        this.screen = screen;
    }
    @Override
    public void c (com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
        com.badlogic.gdx.Gdx.a.d();
        super.c(event, x, y, pointer, button);
    }
}
