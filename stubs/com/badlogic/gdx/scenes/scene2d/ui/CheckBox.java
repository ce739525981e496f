// Stand-in for libGDX's CheckBox: a box image and a label, in the skin's default CheckBoxStyle; a click toggles checked.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.Map;

import f.a.a.y.a.k.e_2;
import f.a.a.y.a.l.k_2;

public class CheckBox extends TextButton {
    private final Skin skin;
    private final Map<String, String> style;
    private final Image box;

    public CheckBox(String text, Skin skin) {
        this(text, skin, skin.style("CheckBoxStyle", "default"), new e_2());
    }

    private CheckBox(String text, Skin skin, Map<String, String> style, Image box) {
        super(text, skin, style, box);
        this.skin = skin;
        this.style = style;
        this.box = box;
        h2(false);
        b();
        U(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                h2(!d2());
            }
        });
    }

    @Override
    public void h2(boolean checked) {
        super.h2(checked);
        if (box != null) {
            // Only checkboxOn and checkboxOff are read; libGDX's CheckBox also uses the over and
            // disabled box images when set.
            box.j1(new k_2(skin.region(style.get(checked ? "checkboxOn" : "checkboxOff"))));
        }
    }
}
