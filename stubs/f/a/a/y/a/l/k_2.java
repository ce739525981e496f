// Stand-in for libGDX's TextureRegionDrawable: a region (or none), sized as the region.
package f.a.a.y.a.l;

import f.a.a.u.r.m_2;

public class k_2 implements com.badlogic.gdx.scenes.scene2d.utils.Drawable {
    private final m_2 region;

    public k_2(m_2 region) {
        this.region = region;
    }

    public k_2(k_2 drawable) {
        this.region = drawable.region;
    }

    public m_2 d() {
        return region;
    }

    @Override
    public float getMinWidth() {
        return region == null ? 0 : region.c();
    }

    @Override
    public float getMinHeight() {
        return region == null ? 0 : region.b();
    }
}
