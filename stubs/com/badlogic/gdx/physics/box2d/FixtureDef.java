// Stand-in for libGDX's Box2D FixtureDef, under the names the sources use.
package com.badlogic.gdx.physics.box2d;

public class FixtureDef {
	/** shape */
	public Shape a;
	/** friction */
	public float b = 0.2f;
	/** isSensor */
	public boolean e = false;
	/** filter */
	public final Filter f = new Filter();
}
