// Stand-in for libGDX's Group under its obfuscated name: the members are on the real-named base.
package f.a.a.y.a;

public class e_2 extends com.badlogic.gdx.scenes.scene2d.Group {
    public e_2() {
    }
}
