// Stand-in for libGDX's Screen: render, resize (b) and hide (d).
package com.badlogic.gdx;

public interface Screen {
    void render(float delta);

    void b(int width, int height);

    void d();
}
