// Stand-in for libGDX's FrameBuffer: no GL; its colour texture has the buffer's size.
package f.a.a.u.t;

import f.a.a.u.j_2;
import f.a.a.u.l_2;

public class c_2 {
    private final l_2 texture;

    public c_2(j_2.c_2 format, int width, int height, boolean hasDepth) {
        this.texture = new l_2(new j_2(width, height, format));
    }

    public void C() {
    }

    public void i() {
    }

    public l_2 A() {
        return texture;
    }
}
