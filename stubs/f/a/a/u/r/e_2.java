// Stand-in for libGDX's NinePatch: made from an atlas region; nothing is kept, no pixels.
package f.a.a.u.r;

public class e_2 {
    public e_2(m_2 region) {
    }

    public e_2(e_2 patch) {
    }
}
