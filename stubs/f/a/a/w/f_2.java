// Stand-in for libGDX's MathUtils: lerp (f), random float (k), random int with the end included (l).
package f.a.a.w;

import java.util.Random;

public class f_2 {
    public static Random random = new Random();

    public static float f(float from, float to, float progress) {
        return from + (to - from) * progress;
    }

    public static float k(float start, float end) {
        return start + random.nextFloat() * (end - start);
    }

    public static int l(int start, int end) {
        return start + random.nextInt(end - start + 1);
    }
}
