// Stand-in for libGDX's Texture: only its size is kept; no pixels.
package f.a.a.u;

public class l_2 {
    public final int width;
    public final int height;

    public l_2(j_2 pixmap) {
        this.width = pixmap.width;
        this.height = pixmap.height;
    }

    public void a() {
    }
}
