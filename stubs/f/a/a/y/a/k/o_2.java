// Stand-in for libGDX's Stack: 150 x 150 until sized, as libGDX's; every child fills the stack; later children lie on top.
package f.a.a.y.a.k;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class o_2 extends v {
    public o_2() {
        W0(150, 150);
    }

    public void C1(Actor actor) {
        g1(actor);
    }

    @Override
    public float k() {
        float width = 0;
        for (Actor child : p1()) {
            width = Math.max(width, child.getPrefWidth());
        }
        return width;
    }

    @Override
    public float p() {
        float height = 0;
        for (Actor child : p1()) {
            height = Math.max(height, child.getPrefHeight());
        }
        return height;
    }

    @Override
    protected void layout() {
        for (Actor child : p1()) {
            child.setBounds(0, 0, p0(), f0());
            child.validate();
        }
    }
}
