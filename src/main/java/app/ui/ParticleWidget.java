/*
 * Actor that runs a particle effect loaded from a file and an atlas. It is paused, with nothing
 * updated or drawn, until start is called. charges limits automatic restarts: S calls start
 * whenever particleEffect.k() is true and charges is non-zero. Positive counts drop by one per
 * start, while a negative count never reaches zero, so it keeps restarting.
 */
package app.ui;

import f.a.a.t.a;
import f.a.a.u.r.f_2;
import f.a.a.u.r.g_2;
import f.a.a.u.r.l_2;
import f.a.a.y.a.b_2;

import java.util.Iterator;

public class ParticleWidget extends b_2 {
    public f_2 particleEffect;
    public boolean paused = true;
    public int charges = 0;

    public ParticleWidget(a file, l_2 atlas, int charges) {
        super();
        // A load failure is printed and swallowed, and charges keeps its default 0. S, a0 and
        // start all skip their work when particleEffect is null.
        try {
            this.particleEffect = new f_2();
            this.particleEffect.q(file, atlas);
            this.charges = charges;
            Iterator iterator = this.particleEffect.g().iterator();

            while (iterator.hasNext()) {
                g_2 emitter = (g_2) iterator.next();
                emitter.z(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void S(float deltaTime) {
        if (this.particleEffect != null && !this.paused) {
            // Example: with charges 2, the first start leaves 1 and the automatic restart leaves
            // 0, after which the effect is not restarted.
            if (this.particleEffect.k() && this.charges != 0) {
                this.start();
            }

            this.particleEffect.W(deltaTime);
            super.S(deltaTime);
        }

    }

    @Override
    public void a0(f.a.a.u.r.a batch, float parentAlpha) {
        if (this.particleEffect != null && !this.paused) {
            this.particleEffect.V(this.r0(1), this.t0(1));
            this.particleEffect.f(batch);
        }

    }

    public void start() {
        if (this.particleEffect != null) {
            this.paused = false;
            this.particleEffect.S(false);
            // start runs the effect even when charges is 0. Only positive counts are decremented,
            // so 0 and negative values stay unchanged.
            if (this.charges > 0) {
                --this.charges;
            }

        }
    }

    /**
     * Leaves charges as they are, so a later start goes on counting from the same value.
     */
    public void deactivate() {
        this.paused = true;
        this.particleEffect.S(false);
    }

    public void setEffectPosition(float x, float y) {
        this.particleEffect.T(x, y);
    }
}
