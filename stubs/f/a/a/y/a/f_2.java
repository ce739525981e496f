// Stand-in for libGDX's InputEvent under its obfuscated name: the members are on the real-named base.
package f.a.a.y.a;

public class f_2 extends com.badlogic.gdx.scenes.scene2d.InputEvent {
}
