// Stand-in for libGDX's Box2D Filter, under the names the sources use.
package com.badlogic.gdx.physics.box2d;

public class Filter {
	/** categoryBits */
	public short a = 0x0001;
	/** maskBits */
	public short b = -1;
}
