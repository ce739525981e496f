// Stand-in for libGDX's Game: an application that hands render and resize to its current screen.
package com.badlogic.gdx;

public abstract class Game implements ApplicationListener {
    private Screen screen;
    private int width;
    private int height;

    public void setScreen(Screen screen) {
        if (this.screen != null) {
            this.screen.d();
        }
        this.screen = screen;
        // Unlike libGDX, this calls no show and passes a size only once resize has given one.
        if (screen != null && width > 0) {
            screen.b(width, height);
        }
    }

    @Override
    public void resize(int width, int height) {
        this.width = width;
        this.height = height;
        if (screen != null) {
            screen.b(width, height);
        }
    }

    @Override
    public void render() {
        if (screen != null) {
            screen.render(f.a.a.g_2.b.a());
        }
    }
}
