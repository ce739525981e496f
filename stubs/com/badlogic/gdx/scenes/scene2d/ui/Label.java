// Stand-in for libGDX's Label: text in a font; its preferred size comes from the font's metrics and scale, wrapped at its width.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.utils.Align;

import f.a.a.y.a.k.g_2;

public class Label extends f.a.a.y.a.k.w {
    private final g_2.a style;
    private CharSequence text;
    private float fontScaleX = 1, fontScaleY = 1;
    private int align = Align.left;
    private boolean wrap;

    public Label(CharSequence text, g_2.a style) {
        this.style = style;
        this.text = text;
        W0(k(), p());
    }

    @Override
    public float k() {
        return wrap ? 0 : style.a.width(text) * fontScaleX;
    }

    @Override
    public float p() {
        return lines() * style.a.lineHeight() * fontScaleY;
    }

    /**
     * Lines of the text; with wrap on, words go to a new line past the label's width.
     */
    private int lines() {
        int lines = 0;
        for (String line : text.toString().split("\n", -1)) {
            lines++;
            String current = "";
            for (String word : wrap ? line.split(" ") : new String[0]) {
                String longer = current.isEmpty() ? word : current + " " + word;
                if (!current.isEmpty() && style.a.width(longer) * fontScaleX > p0()) {
                    lines++;
                    longer = word;
                }
                current = longer;
            }
        }
        return lines;
    }

    public float j1() {
        return fontScaleX;
    }

    public float k1() {
        return fontScaleY;
    }

    public int l1() {
        return align;
    }

    public g_2.a m1() {
        return style;
    }

    public CharSequence n1() {
        return text;
    }

    public boolean o1() {
        return wrap;
    }

    public void q1(int align) {
        this.align = align;
    }

    public void s1(float scale) {
        t1(scale, scale);
    }

    public void t1(float scaleX, float scaleY) {
        // Unlike libGDX's Label, a new font scale asks for no new layout.
        fontScaleX = scaleX;
        fontScaleY = scaleY;
    }

    public void v1(CharSequence text) {
        // Likewise a text change asks for no new layout, where libGDX's Label invalidates it.
        this.text = text;
    }

    public void w1(int number) {
        v1(String.valueOf(number));
    }

    public void x1(boolean wrap) {
        // Nor does a wrap change, unlike libGDX's Label.
        this.wrap = wrap;
    }
}
