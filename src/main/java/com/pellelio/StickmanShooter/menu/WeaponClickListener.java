package com.pellelio.StickmanShooter.menu;

import com.pellelio.StickmanShooter.GameAssets;

class WeaponClickListener extends com.badlogic.gdx.f.a.c.a {
    private final int weaponIndex;
	final MenuScreen screen;
    WeaponClickListener(MenuScreen screen,int index) {
    	this.screen = screen;
        weaponIndex = index;
    }

    @Override
    public void c(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
        // Upgrade value 1 becomes selected and value 2 becomes owned. Slots refresh only after one of
        // those changes; any other value goes to the base handler.
        if (GameAssets.getUpgrade(weaponIndex) == 1) {
            GameAssets.setUpgradeSelected(weaponIndex);
            screen.updateSlots();
        } else if (GameAssets.getUpgrade(weaponIndex) == 2) {
            GameAssets.setUpgradeOwned(weaponIndex);
        	screen.updateSlots();
        } else
            super.c(event, x, y, pointer, button);
    }
}
