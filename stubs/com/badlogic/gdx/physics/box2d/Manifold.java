// Stand-in for libGDX's Box2D Manifold (a type only here).
package com.badlogic.gdx.physics.box2d;

public class Manifold {
}
