// Stand-in for libGDX's Label under its obfuscated name (members on the real-named base), with its LabelStyle a.
package f.a.a.y.a.k;

import com.badlogic.gdx.graphics.Color;

public class g_2 extends com.badlogic.gdx.scenes.scene2d.ui.Label {
    public g_2(CharSequence text, a style) {
        super(text, style);
    }

    /**
     * LabelStyle: font a, font colour b.
     */
    public static class a {
        public f.a.a.u.r.b_2 a;
        public Color b;

        public a(f.a.a.u.r.b_2 font, Color fontColor) {
            this.a = font;
            this.b = fontColor;
        }
    }
}
