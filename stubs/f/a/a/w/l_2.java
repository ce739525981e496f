// Stand-in for libGDX's Vector2 under its obfuscated name: the fields are on the real-named base.
package f.a.a.w;

public class l_2 extends com.badlogic.gdx.math.Vector2 {
    public l_2(float x, float y) {
        super(x, y);
    }
}
