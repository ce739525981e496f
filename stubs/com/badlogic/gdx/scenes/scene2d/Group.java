// Stand-in for libGDX's Group: an actor with ordered children that act, draw and are hit with it.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.List;

import f.a.a.y.a.i_2;

public class Group extends f.a.a.y.a.b_2 {
    final List<Actor> children = new ArrayList<>();

    public Group() {
    }

    @Override
    public void S(float delta) {
        super.S(delta);
        for (Actor child : new ArrayList<>(children)) {
            child.S(delta);
        }
    }

    @Override
    public void a0(f.a.a.u.r.a batch, float parentAlpha) {
        for (Actor child : new ArrayList<>(children)) {
            if (child.visible) {
                child.a0(batch, parentAlpha * K().a);
            }
        }
    }

    public void g1(Actor child) {
        // Re-adding a child of this same group takes it out and appends it, moving it last,
        // whereas libGDX's addActor leaves such a child where it is.
        child.G0();
        children.add(child);
        child.parent = this;
        child.setStage(n0());
    }

    public void k1() {
        for (Actor child : children) {
            child.parent = null;
            child.setStage(null);
        }
        children.clear();
    }

    public void r1(Actor child) {
        if (children.remove(child)) {
            child.parent = null;
            child.setStage(null);
        }
    }

    /**
     * Transform only matters for drawing.
     */
    public void x1(boolean transform) {
    }

    public f.a.a.z.a<Actor> p1() {
        f.a.a.z.a<Actor> array = new f.a.a.z.a<>();
        for (Actor child : children) {
            array.b(child);
        }
        return array;
    }

    @Override
    public void V() {
        super.V();
        k1();
    }

    @Override
    void setStage(Stage stage) {
        ((Actor) this).stage = stage;
        for (Actor child : children) {
            child.setStage(stage);
        }
    }

    /**
     * Children last added first, then the group itself unless only its children are touchable.
     */
    @Override
    public Actor hit(float x, float y) {
        if (getTouchable() == i_2.disabled || !y0()) {
            return null;
        }
        for (int i = children.size() - 1; i >= 0; i--) {
            Actor child = children.get(i);
            Vector2 point = child.parentToLocalCoordinates(new Vector2(x, y));
            Actor hit = child.hit(point.a, point.b);
            if (hit != null) {
                return hit;
            }
        }
        return super.hit(x, y);
    }
}
