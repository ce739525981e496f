// Stand-in for libGDX's VisibleAction: shows or hides the target.
package f.a.a.y.a.j;

public class t extends f.a.a.y.a.a {
    private final boolean visible;

    public t(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean act(float delta) {
        b.Z0(visible);
        return true;
    }
}
