// Stand-in for libGDX's MoveToAction: moves the target's aligned point to an end position.
package f.a.a.y.a.j;

public class h_2 extends s {
    private final float endX, endY;
    private final int align;
    private float startX, startY;

    public h_2(float endX, float endY, int align) {
        this.endX = endX;
        this.endY = endY;
        this.align = align;
    }

    @Override
    protected void i() {
        startX = b.r0(align);
        startY = b.t0(align);
    }

    @Override
    protected void m(float percent) {
        b.S0(startX + (endX - startX) * percent, startY + (endY - startY) * percent, align);
    }
}
