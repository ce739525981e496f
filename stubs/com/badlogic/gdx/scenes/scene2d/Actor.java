// Stand-in for libGDX's Actor: position, size, origin, scale, rotation, colour, visibility, touchability, listeners and actions; draws nothing.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.List;

import f.a.a.y.a.a;
import f.a.a.y.a.i_2;

public class Actor {
    Group parent;
    Stage stage;
    float x, y, width, height, originX, originY, scaleX = 1, scaleY = 1, rotation;
    final Color color = new Color(1, 1, 1, 1);
    boolean visible = true;
    i_2 touchable = i_2.enabled;
    final List<a> actions = new ArrayList<>();
    final List<EventListener> listeners = new ArrayList<>();

    /**
     * Runs the actions; a finished one is removed and let go of its actor.
     */
    public void S(float delta) {
        for (int i = 0; i < actions.size(); i++) {
            a action = actions.get(i);
            if (action.act(delta) && actions.remove(action)) {
                action.f(null);
                i--;
            }
        }
    }

    public void a0(f.a.a.u.r.a batch, float parentAlpha) {
    }

    public void T(a action) {
        action.f(this);
        actions.add(action);
    }

    public void U(EventListener listener) {
        // Here a null listener is simply added, whereas libGDX's Actor throws
        // IllegalArgumentException for a null listener.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void I0(EventListener listener) {
        listeners.remove(listener);
    }

    public void V() {
        W();
        X();
    }

    public void W() {
        for (a action : new ArrayList<>(actions)) {
            action.f(null);
        }
        actions.clear();
    }

    public void X() {
        listeners.clear();
    }

    public Color K() {
        return color;
    }

    public void n(Color c) {
        color.set(c);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float p0() {
        return width;
    }

    public float f0() {
        return height;
    }

    public float l0() {
        return scaleX;
    }

    public float m0() {
        return scaleY;
    }

    public float getRotation() {
        return rotation;
    }

    public Group getParent() {
        return parent;
    }

    public Stage n0() {
        return stage;
    }

    void setStage(Stage stage) {
        this.stage = stage;
    }

    public float r0(int align) {
        return (align & Align.right) != 0 ? x + width : (align & Align.left) != 0 ? x : x + width / 2;
    }

    public float t0(int align) {
        return (align & Align.top) != 0 ? y + height : (align & Align.bottom) != 0 ? y : y + height / 2;
    }

    public int u0() {
        return parent == null ? -1 : parent.children.indexOf(this);
    }

    public void c1(int index) {
        if (parent != null && parent.children.remove(this)) {
            parent.children.add(Math.min(index, parent.children.size()), this);
        }
    }

    public void f1() {
        c1(Integer.MAX_VALUE);
    }

    public boolean v0() {
        return !actions.isEmpty();
    }

    public boolean y0() {
        return visible;
    }

    public i_2 getTouchable() {
        return touchable;
    }

    /**
     * Local to parent coordinates: scaled and rotated about the origin, then moved by the position.
     */
    public Vector2 A0(Vector2 v) {
        double rad = Math.toRadians(rotation);
        float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
        float tx = (v.a - originX) * scaleX, ty = (v.b - originY) * scaleY;
        v.a = tx * cos - ty * sin + originX + x;
        v.b = tx * sin + ty * cos + originY + y;
        return v;
    }

    public Vector2 B0(Vector2 v) {
        for (Actor actor = this; actor != null; actor = actor.parent) {
            actor.A0(v);
        }
        return v;
    }

    public Vector2 parentToLocalCoordinates(Vector2 v) {
        double rad = Math.toRadians(rotation);
        float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
        float tx = v.a - x - originX, ty = v.b - y - originY;
        v.a = (tx * cos + ty * sin) / scaleX + originX;
        v.b = (ty * cos - tx * sin) / scaleY + originY;
        return v;
    }

    public Vector2 stageToLocalCoordinates(Vector2 v) {
        if (parent != null) {
            parent.stageToLocalCoordinates(v);
        }
        return parentToLocalCoordinates(v);
    }

    /**
     * The actor under a point in its own coordinates, or null.
     */
    public Actor hit(float x, float y) {
        // Touchability is always checked here, whereas libGDX's hit takes a third argument that
        // decides whether touchability counts.
        return touchable == i_2.enabled && visible && x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }

    public void G0() {
        if (parent != null) {
            parent.r1(this);
        }
    }

    public void O0(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    public void P0(int align) {
        originX = (align & Align.left) != 0 ? 0 : (align & Align.right) != 0 ? width : width / 2;
        originY = (align & Align.bottom) != 0 ? 0 : (align & Align.top) != 0 ? height : height / 2;
    }

    public void R0(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void S0(float x, float y, int align) {
        R0(x - (r0(align) - this.x), y - (t0(align) - this.y));
    }

    public void b1(float x, int align) {
        this.x = x - (r0(align) - this.x);
    }

    public void T0(float degrees) {
        rotation = degrees;
    }

    public void U0(float scale) {
        V0(scale, scale);
    }

    public void V0(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public void W0(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void a1(float width) {
        this.width = width;
    }

    public void setBounds(float x, float y, float width, float height) {
        R0(x, y);
        W0(width, height);
    }

    public void Y0(i_2 touchable) {
        this.touchable = touchable;
    }

    public void Z0(boolean visible) {
        this.visible = visible;
    }

    /**
     * Preferred size for layouts: a plain actor's own size; widgets override.
     */
    public float getPrefWidth() {
        return width;
    }

    public float getPrefHeight() {
        return height;
    }

    /**
     * Lays the actor out if it is a layout widget.
     */
    public void validate() {
    }
}
