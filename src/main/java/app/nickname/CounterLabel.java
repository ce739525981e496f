/*
 * Action that writes a two-digit number into a g_2 target: i keeps the target only when b is a
 * g_2, and m shows f_2.f(value, endValue, f), while a clears all three fields.
 */
package app.nickname;

import f.a.a.w.f_2;
import f.a.a.y.a.k.g_2;

public class CounterLabel extends f.a.a.y.a.j.s {
    public g_2 label;
    public int endValue;
    public int value;

    @Override
    public void a() {
        super.a();
        this.label = null;
        this.value = 0;
        this.endValue = 0;
    }

    @Override
    public void i() {
        super.i();
        if (b instanceof g_2) {
            this.label = (g_2) b;
            this.label.w1(value);
        }
    }

    public void setCounter(int value, int end) {
        this.value = value;
        this.endValue = end;
    }

    @Override
    public void m(float f) {
        if (label != null) {
            // The int cast drops any fraction before %02d pads, so 4.9 shows as 04 and 123 stays
            // 123.
            label.v1(String.format("%02d", (int) f_2.f(value, endValue, f)));
        }
    }
}
