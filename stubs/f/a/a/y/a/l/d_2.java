// Stand-in for libGDX's ClickListener under its obfuscated name: the members are on the real-named base.
package f.a.a.y.a.l;

public class d_2 extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    public d_2() {
    }
}
