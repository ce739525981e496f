// Stand-in for libGDX's RunnableAction: runs its Runnable once.
package f.a.a.y.a.j;

public class p extends f.a.a.y.a.a {
    private final Runnable runnable;
    private boolean ran;

    public p(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public boolean act(float delta) {
        if (!ran) {
            ran = true;
            // Runs without holding off the pool, unlike libGDX.
            runnable.run();
        }
        return true;
    }

    @Override
    public void restart() {
        ran = false;
    }
}
