// Stand-in for libGDX's Actor under its obfuscated name: the members are on the real-named base.
package f.a.a.y.a;

public class b_2 extends com.badlogic.gdx.scenes.scene2d.Actor {
    public b_2() {
    }
}
