// Stand-in for libGDX's Image under its obfuscated name: the members are on the real-named base.
package f.a.a.y.a.k;

public class e_2 extends com.badlogic.gdx.scenes.scene2d.ui.Image {
    public e_2() {
    }

    public e_2(f.a.a.u.r.m_2 region) {
        super(region);
    }
}
