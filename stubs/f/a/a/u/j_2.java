// Stand-in for libGDX's Pixmap: only its size is kept; no pixels.
package f.a.a.u;

import com.badlogic.gdx.graphics.Color;

public class j_2 {
    public final int width;
    public final int height;

    public j_2(int width, int height, c_2 format) {
        this.width = width;
        this.height = height;
    }

    public void a() {
    }

    public void n(Color color) {
    }

    public void p(int x, int y, int width, int height) {
    }

    public enum c_2 {
        RGBA8888
    }
}
