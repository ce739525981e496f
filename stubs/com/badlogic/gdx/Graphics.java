// Stand-in for libGDX's Graphics: only the frame's delta time, set by the host.
package com.badlogic.gdx;

public class Graphics {
    public float delta;

    public float a() {
        return delta;
    }
}
