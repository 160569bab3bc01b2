// Stand-in for libGDX's Box2D BodyDef, under the names the sources use.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class BodyDef {
	public enum BodyType {
		StaticBody, KinematicBody, DynamicBody
	}

	/** position */
	public final Vector2 b_3 = new Vector2();
	/** type */
	public BodyType a = BodyType.StaticBody;
	public float gravityScale = 1;
}
