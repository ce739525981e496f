// Stand-in for libGDX's EventListener under its obfuscated name.
package f.a.a.y.a;

public interface d_2 extends com.badlogic.gdx.scenes.scene2d.EventListener {
}
