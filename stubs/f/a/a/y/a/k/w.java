// Stand-in for libGDX's Widget: an actor with a preferred size (k, p) that may fill its parent (h1).
package f.a.a.y.a.k;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class w extends f.a.a.y.a.b_2 {
    private boolean fillParent;

    public void h1(boolean fillParent) {
        this.fillParent = fillParent;
    }

    public float k() {
        return 0;
    }

    public float p() {
        return 0;
    }

    @Override
    public float getPrefWidth() {
        return k();
    }

    @Override
    public float getPrefHeight() {
        return p();
    }

    @Override
    public void validate() {
        Actor parent = getParent();
        if (fillParent && parent != null) {
            W0(parent.p0(), parent.f0());
        }
    }

    @Override
    public void a0(f.a.a.u.r.a batch, float parentAlpha) {
        validate();
    }
}
