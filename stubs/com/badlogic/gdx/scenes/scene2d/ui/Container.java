// Stand-in for libGDX's Container: one child, centred at its preferred size or filling the container (D1).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class Container<T extends Actor> extends f.a.a.y.a.k.v {
    private T actor;
    private boolean fill;

    public Container() {
    }

    public Container(T actor) {
        E1(actor);
    }

    public void E1(T actor) {
        if (this.actor != null) {
            r1(this.actor);
        }
        this.actor = actor;
        if (actor != null) {
            g1(actor);
        }
    }

    public void D1() {
        fill = true;
    }

    @Override
    public float k() {
        // libGDX's Container also adds its padding and the background's minimum size; here only
        // the child counts.
        return actor == null ? 0 : actor.getPrefWidth();
    }

    @Override
    public float p() {
        return actor == null ? 0 : actor.getPrefHeight();
    }

    @Override
    protected void layout() {
        if (actor == null) {
            return;
        }
        float width = fill ? p0() : Math.min(k(), p0()), height = fill ? f0() : Math.min(p(), f0());
        actor.setBounds((p0() - width) / 2, (f0() - height) / 2, width, height);
        actor.validate();
    }
}
