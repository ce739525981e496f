// Stand-in for libGDX's AlphaAction: moves the target's alpha to an end value.
package f.a.a.y.a.j;

public class c_2 extends s {
    private float start, end;

    public c_2(float end) {
        this.end = end;
    }

    @Override
    protected void i() {
        start = b.K().a;
    }

    @Override
    protected void m(float percent) {
        b.K().a = start + (end - start) * percent;
    }
}
