// Stand-in for libGDX's Preferences: named integer values kept in a file.
package com.badlogic.gdx;

public interface Preferences {
	int getInteger(String key, int defValue);

	Preferences putInteger(String key, int val);

	void flush();
}
