// Stand-in for libGDX's Input interface.
package com.badlogic.gdx;

public interface Input {
	/** setInputProcessor: the processor that receives the touches from now on. */
	void a(InputProcessor processor);
}
