// Stand-in for libGDX's scene2d LabelStyle, under the names the sources use.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class j {
	/** font */
	public BitmapFont a;
}
