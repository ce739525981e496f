// Stand-in for libGDX's Image: shows a drawable; its preferred size is the drawable's.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import f.a.a.u.r.m_2;
import f.a.a.y.a.l.k_2;

public class Image extends f.a.a.y.a.k.w {
    private Drawable drawable;

    public Image() {
    }

    public Image(m_2 region) {
        j1(new k_2(region));
        W0(k(), p());
    }

    public void j1(Drawable drawable) {
        // Unlike libGDX's Image, a drawable of another size triggers no relayout.
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public float k() {
        return drawable == null ? 0 : drawable.getMinWidth();
    }

    @Override
    public float p() {
        return drawable == null ? 0 : drawable.getMinHeight();
    }
}
