// Stand-in for libGDX's TextButton: a button with a centred label, in a TextButtonStyle of the skin.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.utils.Align;

import java.util.Map;

import f.a.a.y.a.k.g_2;

public class TextButton extends Button {
    private final g_2 label;

    public TextButton(String text, Skin skin, String style) {
        this(text, skin, skin.style("TextButtonStyle", style), null);
    }

    TextButton(String text, Skin skin, Map<String, String> style, Image box) {
        super(skin, style);
        if (box != null) {
            D1(box);
        }
        // Only fontColor is read; libGDX's TextButton also switches to its down, over, checked and
        // disabled colours.
        label = new g_2(text, new g_2.a(skin.font(style.get("font")), style.containsKey("fontColor") ? skin.color(style.get("fontColor")) : null));
        label.q1(box == null ? Align.center : Align.left);
        if (box == null) {
            D1(label).j();
        } else {
            D1(label);
        }
        b();
    }

    public g_2 k2() {
        return label;
    }

    public void l2(String text) {
        label.v1(text);
    }
}
