// Stand-in for libGDX's ColorAction: moves the target's colour to an end colour.
package f.a.a.y.a.j;

import com.badlogic.gdx.graphics.Color;

public class d_2 extends s {
    private final Color start = new Color(), end;

    public d_2(Color end) {
        this.end = new Color(end);
    }

    @Override
    protected void i() {
        // Always changes the target's own colour; libGDX's may change a Color set on it instead.
        start.set(b.K());
    }

    @Override
    protected void m(float percent) {
        Color color = b.K();
        color.r = start.r + (end.r - start.r) * percent;
        color.g = start.g + (end.g - start.g) * percent;
        color.b = start.b + (end.b - start.b) * percent;
        color.a = start.a + (end.a - start.a) * percent;
    }
}
