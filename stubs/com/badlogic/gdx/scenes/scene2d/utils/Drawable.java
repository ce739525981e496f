// Stand-in for libGDX's Drawable: only its minimum size, used as a preferred size.
package com.badlogic.gdx.scenes.scene2d.utils;

public interface Drawable {
    float getMinWidth();

    float getMinHeight();
}
