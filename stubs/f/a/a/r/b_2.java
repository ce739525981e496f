// Stand-in for libGDX's Sound: playback is a no-op.
package f.a.a.r;

public class b_2 {
    public long play(float volume) {
        return 0;
    }
}
