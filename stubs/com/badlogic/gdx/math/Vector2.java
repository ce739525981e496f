// Stand-in for libGDX's Vector2: a point with x in field a and y in field b.
package com.badlogic.gdx.math;

public class Vector2 {
    public float a;
    public float b;

    public Vector2(float x, float y) {
        this.a = x;
        this.b = y;
    }
}
