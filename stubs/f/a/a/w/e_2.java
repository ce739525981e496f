// Stand-in for libGDX's Interpolation: apply maps progress 0..1 to eased progress; the seven constants are plain easings.
package f.a.a.w;

public abstract class e_2 {
    public static final e_2 a = new e_2() {
        @Override
        public float apply(float a) {
            return a;
        }
    };
    public static final e_2 c = new r(2);
    public static final e_2 e = new e_2() {
        @Override
        public float apply(float a) {
            return a * a * a * (a * (a * 6f - 15f) + 10f);
        }
    };
    public static final e_2 g = new q(2);
    public static final e_2 h = new e_2() {
        @Override
        public float apply(float a) {
            return a <= 0.5f ? 2f * a * a : 1f - 2f * (1f - a) * (1f - a);
        }
    };
    public static final e_2 i = new r(3);
    public static final e_2 j = new e_2() {
        @Override
        public float apply(float a) {
            a -= 1f;
            return a * a * (3f * a + 2f) + 1f;
        }
    };

    /**
     * libGDX's Interpolation also has apply(start, end, a), mapping eased progress onto a range;
     * it is not declared here.
     */
    public abstract float apply(float a);

    /**
     * Eases in: a to the given power.
     */
    public static class q extends e_2 {
        private final int power;

        public q(int power) {
            this.power = power;
        }

        @Override
        public float apply(float a) {
            return (float) Math.pow(a, power);
        }
    }

    /**
     * Eases out: the mirror of q.
     */
    public static class r extends e_2 {
        private final int power;

        public r(int power) {
            this.power = power;
        }

        @Override
        public float apply(float a) {
            return 1f - (float) Math.pow(1f - a, power);
        }
    }
}
