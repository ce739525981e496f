// Stand-in for libGDX's Button: a table with the style's up background, a checked and a disabled flag.
package com.badlogic.gdx.scenes.scene2d.ui;

import java.util.Map;

import f.a.a.y.a.l.k_2;

public class Button extends f.a.a.y.a.k.p {
    private boolean checked, disabled;

    Button(Skin skin, Map<String, String> style) {
        if (style.containsKey("up")) {
            F1(new k_2(skin.region(style.get("up"))));
        }
    }

    public boolean d2() {
        return checked;
    }

    public boolean e2() {
        return disabled;
    }

    public void h2(boolean checked) {
        this.checked = checked;
    }
}
