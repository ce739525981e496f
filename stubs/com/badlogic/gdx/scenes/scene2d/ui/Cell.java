// Stand-in for libGDX's Cell: one table cell's actor and layout hints (span, expand, fill, size, pad, alignment).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

import f.a.a.y.a.k.u;

public class Cell<T extends Actor> {
    Actor actor;
    boolean newRow, expandX, expandY, fillX, fillY;
    int row, column, colspan = 1, align = Align.center;
    float padTop, padBottom, padRight;
    float width = -1, height = -1;
    u padLeft, size;

    float prefWidth() {
        return width >= 0 ? width : size != null ? size.get() : actor == null ? 0 : actor.getPrefWidth();
    }

    float prefHeight() {
        return height >= 0 ? height : size != null ? size.get() : actor == null ? 0 : actor.getPrefHeight();
    }

    float padLeft() {
        return padLeft == null ? 0 : padLeft.get();
    }

    public Cell<T> b() {
        align = align & ~Align.top | Align.bottom;
        return this;
    }

    public Cell<T> d(int colspan) {
        this.colspan = colspan;
        return this;
    }

    public Cell<T> f() {
        expandX = true;
        return this;
    }

    public Cell<T> g() {
        expandX = expandY = true;
        return this;
    }

    public Cell<T> h() {
        fillX = fillY = true;
        return this;
    }

    public Cell<T> j() {
        expandX = expandY = fillX = fillY = true;
        return this;
    }

    public Cell<T> k() {
        expandX = fillX = true;
        return this;
    }

    /**
     * Keeps one height, read as the preferred height; libGDX sets the minimum, preferred and
     * maximum heights here.
     */
    public Cell<T> l(float height) {
        this.height = height;
        return this;
    }

    public Cell<T> n() {
        align = align & ~Align.right | Align.left;
        return this;
    }

    public Cell<T> p(float pad) {
        padTop = padBottom = padRight = pad;
        padLeft = fixed(pad);
        return this;
    }

    public Cell<T> q(float padBottom) {
        this.padBottom = padBottom;
        return this;
    }

    public Cell<T> r(u padLeft) {
        this.padLeft = padLeft;
        return this;
    }

    public Cell<T> x(u size) {
        this.size = size;
        return this;
    }

    public Cell<T> y() {
        align = align & ~Align.bottom | Align.top;
        return this;
    }

    /**
     * Keeps one width, read as the preferred width; libGDX sets the minimum, preferred and maximum
     * widths here.
     */
    public Cell<T> z(float width) {
        this.width = width;
        return this;
    }

    private static u fixed(float value) {
        return new u() {
            @Override
            public float get() {
                return value;
            }
        };
    }
}
