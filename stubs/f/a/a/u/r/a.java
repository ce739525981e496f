// Stand-in for libGDX's Batch: nothing is drawn, so every call is a no-op.
package f.a.a.u.r;

public class a {
    public void C() {
    }

    public void i() {
    }

    public void w(int srcFunc, int dstFunc) {
    }

    public void H(m_2 region, float x, float y) {
    }
}
