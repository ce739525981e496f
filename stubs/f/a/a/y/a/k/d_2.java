// Stand-in for libGDX's Container under its obfuscated name: the members are on the real-named base.
package f.a.a.y.a.k;

public class d_2<T extends com.badlogic.gdx.scenes.scene2d.Actor> extends com.badlogic.gdx.scenes.scene2d.ui.Container<T> {
    public d_2() {
    }

    public d_2(T actor) {
        super(actor);
    }
}
