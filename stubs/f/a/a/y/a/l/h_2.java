// Stand-in for libGDX's NinePatchDrawable: a nine-patch with no size of its own.
package f.a.a.y.a.l;

public class h_2 implements com.badlogic.gdx.scenes.scene2d.utils.Drawable {
    public h_2(f.a.a.u.r.e_2 patch) {
    }

    @Override
    public float getMinWidth() {
        return 0;
    }

    @Override
    public float getMinHeight() {
        return 0;
    }
}
