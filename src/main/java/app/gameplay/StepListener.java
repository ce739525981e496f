package app.gameplay;

import f.a.a.y.a.f_2;
import f.a.a.y.a.j.a;
import f.a.a.y.a.k.g_2;

/**
 * Base of the tutorial's step listeners. The first tap on the mask drops the listener, fades out
 * the step's label (and the mask, unless it is null because the next step keeps it shown), removes
 * the label and then runs the next step.
 */
public abstract class StepListener extends f.a.a.y.a.l.d_2 {
    public final TutorialScreen screen;
    public final g_2 label;
    public final f.a.a.y.a.e_2 mask;

    public StepListener(TutorialScreen screen, g_2 label, f.a.a.y.a.e_2 mask) {
        this.screen = screen;
        this.label = label;
        this.mask = mask;
    }

    @Override
    public void l(f_2 event, float x, float y) {
        screen.highlightMask.I0(this);
        screen.secondHighlightMask.I0(this);
        f.a.a.y.a.j.i_2 fade = a.v(a.V(label, a.k(0.3f)));
        if (mask != null) fade.i(a.P(a.V(mask, a.k(0.3f)), a.V(mask, a.l())));
        screen.rootGroup.T(a.Q(fade, a.C(label), a.J(this::next)));
    }

    /**
     * Runs once the label has faded out.
     */
    public abstract void next();
}
