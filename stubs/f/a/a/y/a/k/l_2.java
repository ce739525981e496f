// Stand-in for libGDX's Skin under its obfuscated name: the members are on the real-named base.
package f.a.a.y.a.k;

public class l_2 extends com.badlogic.gdx.scenes.scene2d.ui.Skin {
    public l_2(f.a.a.t.a file) {
        super(file);
    }
}
