// Stand-in for libGDX's GL20: nothing is drawn, so every call is a no-op.
package com.badlogic.gdx.graphics;

public class GL20 {
    public void e(float red, float green, float blue, float alpha) {
    }

    public void f(boolean red, boolean green, boolean blue, boolean alpha) {
    }

    public void l0(int mask) {
    }
}
