// Stand-in for libGDX's scene2d InputEvent, under the name the sources use.
package com.badlogic.gdx.f.a;

public class f {
}
