// Stand-in for libGDX's WidgetGroup: a group with a preferred size (k, p), pack (b) and fill parent (B1); subclasses lay out children.
package f.a.a.y.a.k;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class v extends f.a.a.y.a.e_2 {
    private boolean fillParent;

    public v() {
    }

    public void A1() {
        validate();
    }

    public void B1(boolean fillParent) {
        this.fillParent = fillParent;
    }

    public void b() {
        W0(k(), p());
        validate();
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
        layout();
    }

    /**
     * Sizes and places the children; a plain widget group leaves them alone.
     */
    protected void layout() {
    }

    @Override
    public void a0(f.a.a.u.r.a batch, float parentAlpha) {
        validate();
        super.a0(batch, parentAlpha);
    }
}
