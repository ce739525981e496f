// Stand-in for libGDX's Cell under its obfuscated name: the members are on the real-named base.
package f.a.a.y.a.k;

public class c_2<T extends com.badlogic.gdx.scenes.scene2d.Actor> extends com.badlogic.gdx.scenes.scene2d.ui.Cell<T> {
}
