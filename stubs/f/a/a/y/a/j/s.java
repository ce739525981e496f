// Stand-in for libGDX's TemporalAction: over its duration (k) calls begin (i) once, then update (m) with the eased progress.
package f.a.a.y.a.j;

import f.a.a.w.e_2;

public abstract class s extends f.a.a.y.a.a {
    private float duration, time;
    private e_2 interpolation;
    private boolean began, complete;

    public s() {
    }

    @Override
    public boolean act(float delta) {
        if (complete) {
            return true;
        }
        if (!began) {
            i();
            began = true;
        }
        time += delta;
        complete = time >= duration;
        float percent = complete ? 1 : time / duration;
        // Unlike libGDX, there is no reverse flag, no end call on completion, and the pool is not
        // held off.
        m(interpolation == null ? percent : interpolation.apply(percent));
        return complete;
    }

    protected void i() {
    }

    protected abstract void m(float percent);

    @Override
    public void restart() {
        time = 0;
        began = false;
        complete = false;
    }

    @Override
    public void a() {
        super.a();
        interpolation = null;
    }

    public void k(float duration) {
        this.duration = duration;
    }

    public void l(e_2 interpolation) {
        this.interpolation = interpolation;
    }
}
