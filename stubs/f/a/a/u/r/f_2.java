// Stand-in for libGDX's ParticleEffect: reads the emitters of a .p file and runs their durations; nothing is drawn.
package f.a.a.u.r;

public class f_2 {
    private final f.a.a.z.a<g_2> emitters = new f.a.a.z.a<>();

    /**
     * Emitter blocks are separated by a blank line and start with the emitter's name; of the rest
     * only "lowMin:" under "- Duration -" (milliseconds) and "continuous:" under "- Options -"
     * are read.
     */
    public void q(f.a.a.t.a file, l_2 atlas) {
        g_2 emitter = null;
        String section = "";
        for (String raw : file.readString().split("\r?\n")) {
            String line = raw.trim();
            if (line.isEmpty()) {
                emitter = null;
            } else if (emitter == null) {
                emitter = new g_2(line);
                emitters.b(emitter);
                section = "";
            } else if (line.startsWith("- ")) {
                section = line;
            } else if (section.equals("- Duration -") && line.startsWith("lowMin:")) {
                emitter.duration = Float.parseFloat(line.substring(7).trim());
            } else if (section.equals("- Options -") && line.startsWith("continuous:")) {
                emitter.continuous = Boolean.parseBoolean(line.substring(11).trim());
            }
        }
    }

    public f.a.a.z.a<g_2> g() {
        return emitters;
    }

    /**
     * Complete once every emitter's duration has passed; a continuous emitter never completes.
     */
    public boolean k() {
        for (g_2 emitter : emitters) {
            if (!emitter.isComplete()) {
                return false;
            }
        }
        return true;
    }

    public void W(float delta) {
        for (g_2 emitter : emitters) {
            emitter.time += delta * 1000f;
        }
    }

    public void V(float x, float y) {
    }

    public void f(a batch) {
    }

    /**
     * Restarts every emitter.
     */
    public void S(boolean resetScaling) {
        for (g_2 emitter : emitters) {
            emitter.time = 0f;
        }
    }

    public void T(float scaleX, float scaleY) {
    }
}
