// Stand-in for libGDX's ScaleToAction: scales the target to an end scale.
package f.a.a.y.a.j;

public class q extends s {
    private final float endX, endY;
    private float startX, startY;

    public q(float endX, float endY) {
        this.endX = endX;
        this.endY = endY;
    }

    @Override
    protected void i() {
        startX = b.l0();
        startY = b.m0();
    }

    @Override
    protected void m(float percent) {
        b.V0(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
    }
}
