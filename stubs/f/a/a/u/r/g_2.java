// Stand-in for libGDX's ParticleEmitter: a duration and the continuous flag from the .p file, and the time run so far.
package f.a.a.u.r;

public class g_2 {
    float duration;
    boolean continuous;
    float time;

    g_2(String name) {
    }

    public void z(boolean flag) {
    }

    boolean isComplete() {
        return !continuous && time >= duration;
    }
}
