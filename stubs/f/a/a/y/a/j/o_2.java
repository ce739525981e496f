// Stand-in for libGDX's RotateToAction: turns the target to an end rotation.
package f.a.a.y.a.j;

public class o_2 extends s {
    private final float end;
    private float start;

    public o_2(float end) {
        this.end = end;
    }

    @Override
    protected void i() {
        start = b.getRotation();
    }

    @Override
    protected void m(float percent) {
        b.T0(start + (end - start) * percent);
    }
}
