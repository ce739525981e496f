/*
 * Passes a color's r, g, b, a to g_2.f.e, then calls g_2.f.l0(16384); clearToBlack uses black.
 */
package app.util;

import com.badlogic.gdx.graphics.Color;

import f.a.a.g_2;

public class GlUtils {
    public static void clearToBlack() {
        clearToColor(Color.BLACK);
    }

    public static void clearToColor(Color color) {
        g_2.f.e(color.r, color.g, color.b, color.a);
        g_2.f.l0(16384);
    }
}
