// Stand-in for libGDX's AssetManager under its obfuscated name: the members are on the real-named base.
package f.a.a.q;

public class e_2 extends com.badlogic.gdx.assets.AssetManager {
}
