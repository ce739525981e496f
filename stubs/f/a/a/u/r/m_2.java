// Stand-in for libGDX's TextureRegion: a size and, for atlas regions, a name; no pixels.
package f.a.a.u.r;

public class m_2 {
    private final String name;
    private final int width;
    private final int height;

    m_2(String name, int width, int height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    public m_2(f.a.a.u.l_2 texture) {
        this(null, texture.width, texture.height);
    }

    public m_2(m_2 region) {
        this(region.name, region.width, region.height);
    }

    /**
     * Flipping changes only how the region would be drawn.
     */
    public void a(boolean flipX, boolean flipY) {
    }

    public int b() {
        return height;
    }

    public int c() {
        return width;
    }

    /**
     * The atlas region's name, or null for a region made from a texture.
     */
    public String getName() {
        return name;
    }
}
