// Stand-in for libGDX's TextureAtlas under its obfuscated name, with its nested AtlasRegion (b_2).
package f.a.a.u.r;

public class l_2 extends com.badlogic.gdx.graphics.g2d.TextureAtlas {
    public l_2(f.a.a.t.a file) {
        super(file);
    }

    public static class b_2 extends m_2 {
        public final int index;

        public b_2(String name, int index, int width, int height) {
            super(name, width, height);
            this.index = index;
        }
    }
}
