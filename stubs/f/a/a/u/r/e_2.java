// Stand-in for libGDX's NinePatch: keeps the atlas region's name; no pixels.
package f.a.a.u.r;

public class e_2 {
    private final String name;

    public e_2(m_2 region) {
        this.name = region.getName();
    }

    public e_2(e_2 patch) {
        this.name = patch.name;
    }

    public String getName() {
        return name;
    }
}
