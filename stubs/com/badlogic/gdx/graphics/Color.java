// Stand-in for libGDX's Color: a mutable RGBA colour with the constants and hex parsing the game uses.
package com.badlogic.gdx.graphics;

public class Color {
    public static final Color WHITE = new Color(1f, 1f, 1f, 1f);
    public static final Color BLACK = new Color(0f, 0f, 0f, 1f);
    public static final Color LIGHT_GRAY = valueOf("bfbfbfff");
    public static final Color DARK_GRAY = valueOf("3f3f3fff");
    public static final Color YELLOW = new Color(1f, 1f, 0f, 1f);

    public float r;
    public float g;
    public float b;
    public float a;

    public Color() {
    }

    public Color(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    public Color(Color color) {
        set(color);
    }

    public Color set(Color color) {
        r = color.r;
        g = color.g;
        b = color.b;
        a = color.a;
        return this;
    }

    /**
     * Reads "rrggbb" (alpha 1) or "rrggbbaa", with or without a leading '#'.
     */
    public static Color valueOf(String hex) {
        hex = hex.startsWith("#") ? hex.substring(1) : hex;
        long v = Long.parseLong(hex.length() == 6 ? hex + "ff" : hex, 16);
        return new Color((v >> 24 & 0xff) / 255f, (v >> 16 & 0xff) / 255f, (v >> 8 & 0xff) / 255f, (v & 0xff) / 255f);
    }
}
