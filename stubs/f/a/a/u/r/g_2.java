// Stand-in for libGDX's ParticleEmitter: a name, a duration and the continuous flag from the .p file, and the time run so far.
package f.a.a.u.r;

public class g_2 {
    public final String name;
    float duration;
    boolean continuous;
    float time;
    private boolean flag;

    g_2(String name) {
        this.name = name;
    }

    public void z(boolean flag) {
        this.flag = flag;
    }

    boolean isComplete() {
        return !continuous && time >= duration;
    }
}
