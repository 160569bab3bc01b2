/*
 * Checks that upgrade states survive a restart only when saveUpgrades ran. Each new Harness starts
 * GameMain afresh, and its load rereads the preferences kept in the test's temporary home folder.
 */
package com.pellelio.StickmanShooter;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GameAssetsTest {
	@TempDir
	Path home;

	static void assertUpgrades(int... expected) {
		for (int i = 0; i < 7; i++)
			assertEquals(expected[i], GameAssets.getUpgrade(i), "upgrade " + i);
	}

	@Test
	void savedUpgradesComeBackAtTheNextStart() {
		new Harness(home);
		GameAssets.setUpgradeSelected(0);
		GameAssets.setUpgradeOwned(1);
		GameAssets.setUpgrade(2, 0);
		GameAssets.setUpgradeOwned(3);
		GameAssets.setUpgrade(4, 0);
		GameAssets.setUpgradeSelected(5);
		GameAssets.setUpgrade(6, 1);
		assertUpgrades(2, 1, 0, 1, 0, 2, 1);
		GameAssets.saveUpgrades();
		// The states are zeroed in memory, so the values read back at the next start can only come
		// from the saved preferences.
		for (int i = 0; i < 7; i++)
			GameAssets.setUpgrade(i, 0);
		new Harness(home);
		assertUpgrades(2, 1, 0, 1, 0, 2, 1);
	}

	@Test
	void unsavedChangesAreLostAtTheNextStart() {
		// Static state may remain from another test, but the fresh folder has no saved keys, so
		// loading sets every upgrade to 0.
		for (int i = 0; i < 7; i++)
			GameAssets.setUpgrade(i, 2);
		new Harness(home);
		assertUpgrades(0, 0, 0, 0, 0, 0, 0);
		GameAssets.setUpgradeOwned(3);
		GameAssets.saveUpgrades();
		// These changes come after the save, so only upgrade 3's saved 1 returns.
		GameAssets.setUpgradeSelected(3);
		GameAssets.setUpgradeOwned(6);
		new Harness(home);
		assertUpgrades(0, 0, 0, 1, 0, 0, 0);
	}
}
