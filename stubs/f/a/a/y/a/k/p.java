// Stand-in for libGDX's Table under its obfuscated name: the members are on the real-named base.
package f.a.a.y.a.k;

public class p extends com.badlogic.gdx.scenes.scene2d.ui.Table {
    public p() {
    }
}
