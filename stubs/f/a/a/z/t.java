// Stand-in for libGDX's Logger: debug messages (a) go to standard error when the level is debug (3) or above.
package f.a.a.z;

public class t {
    private final String tag;
    private final int level;

    public t(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }

    public void a(String message) {
        if (level >= 3) {
            System.err.println(tag + ": " + message);
        }
    }
}
