// Stand-in for libGDX's Gdx: the global graphics (b), input (d), files (e) and GL (f, g); the host sets them.
package f.a.a;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;

public class g_2 {
    public static Graphics b = new Graphics();
    public static Input d = new Input();
    public static Files e = new Files();
    public static GL20 f = new GL20();
    public static GL20 g = f;
}
