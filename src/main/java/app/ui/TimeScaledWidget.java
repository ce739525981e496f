/*
 * Group that ignores the given deltaTime and passes super.S the value of f.a.a.g_2.b.a() instead.
 */
package app.ui;

import f.a.a.y.a.e_2;

public class TimeScaledWidget extends e_2 {
    @Override
    public void S(float deltaTime) {
        super.S(f.a.a.g_2.b.a());
    }
}
