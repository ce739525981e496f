// Stand-in for libGDX's Actions under its obfuscated name: the factories are on the real-named base.
package f.a.a.y.a.j;

public class a extends com.badlogic.gdx.scenes.scene2d.actions.Actions {
}
