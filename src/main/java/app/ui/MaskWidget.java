/*
 * Screen-sized overlay that dims everything except its holes. It has one circle mask and four
 * rectangle masks that the setters place and size, plus extraMask, which is added but kept at zero
 * size. Drawing goes through frameBuffer, created once at the screen size, with the dimmer drawn
 * first and the masks after it. clearHoles shrinks the circle and the four indexed rectangles to
 * zero and sets their K().a back to 1.
 */
package app.ui;

import app.assets.Assets;

import app.display.ScreenSize;

import f.a.a.u.r.l_2;
import f.a.a.u.t.c_2;
import f.a.a.y.a.k.e_2;

import app.util.SceneHelper;

public class MaskWidget extends f.a.a.y.a.e_2 {
    public e_2 dimmer;
    public e_2 circleMask;
    public e_2 leftMask;
    public e_2 rightMask;
    public e_2 topMask;
    public e_2 bottomMask;
    public e_2 extraMask;

    public e_2 getCircleMask() {
        return this.circleMask;
    }

    /**
     * Maps 0 to leftMask, 1 to rightMask and 2 to topMask. Any other value, including negatives
     * and 4 or more, gives bottomMask, and extraMask is never returned.
     */
    public e_2 getRectMask(int index) {
        return index == 0 ? this.leftMask : (index == 1 ? this.rightMask : (index == 2 ? this.topMask : this.bottomMask));
    }

    /**
     * The "second hole" is the circle mask. The plain setHolePosition and setHoleSize act on
     * rectangle 0, leftMask.
     */
    public void setSecondHolePosition(float x, float y, int align) {
        this.circleMask.S0(x, y, align);
    }

    public void setSecondHoleSize(float width, float height) {
        this.circleMask.W0(width, height);
    }

    public void setHolePosition(float x, float y, int align) {
        this.getRectMask(0).S0(x, y, align);
    }

    public void setHolePositionAt(int index, float x, float y, int align) {
        this.getRectMask(index).S0(x, y, align);
    }

    public void setHoleSize(float width, float height) {
        this.getRectMask(0).W0(width, height);
    }

    public void setHoleSizeAt(int index, float width, float height) {
        this.getRectMask(index).W0(width, height);
    }

    public c_2 frameBuffer;

    public MaskWidget(f.a.a.q.e_2 assets) {
        l_2 atlas = assets.q(Assets.ATLAS_GAMEPLAY);
        ScreenSize screenSize = ScreenSize.current;
        this.W0(screenSize.width, screenSize.height);
        // Sized once from the screen size at construction; nothing shown here rebuilds it when the
        // size changes.
        this.frameBuffer = new c_2(f.a.a.u.j_2.c_2.RGBA8888, (int)this.p0(), (int)this.f0(), false);
        // The dimmer is not added with g1 like the masks; a0 draws it on its own.
        this.dimmer = SceneHelper.newSolidImage(0.7F, this.p0(), this.f0());
        this.circleMask = SceneHelper.createImage(atlas.k("maskCircle"));
        this.leftMask = SceneHelper.createImage(atlas.k("maskRect"));
        this.rightMask = SceneHelper.createImage(atlas.k("maskRect"));
        this.topMask = SceneHelper.createImage(atlas.k("maskRect"));
        this.bottomMask = SceneHelper.createImage(atlas.k("maskRect"));
        // extraMask is a child at zero size that neither getRectMask nor clearHoles touches.
        this.extraMask = SceneHelper.createImage(atlas.k("maskRect"));
        this.g1(this.circleMask);
        this.g1(this.leftMask);
        this.g1(this.rightMask);
        this.g1(this.topMask);
        this.g1(this.bottomMask);
        this.g1(this.extraMask);
        this.extraMask.W0(0.0F, 0.0F);
    }

    // Draws the dimmer into the frame buffer, cuts the masks out of it, then draws the result.
    @Override
    public void a0(f.a.a.u.r.a batch, float parentAlpha) {
        batch.i();
        this.frameBuffer.C();
        f.a.a.g_2.f.e(0.0F, 0.0F, 0.0F, 0.0F);
        f.a.a.g_2.f.l0(16384);
        f.a.a.g_2.g.f(false, false, false, true);
        batch.w(1, 0);
        batch.C();
        // Drawn with this widget's K().a times parentAlpha. This is the only layer drawn before
        // super.a0 draws the masks.
        this.dimmer.a0(batch, this.K().a * parentAlpha);
        f.a.a.g_2.g.f(true, true, true, true);
        batch.w(0, 769);
        super.a0(batch, parentAlpha);
        batch.i();
        batch.w(770, 771);
        this.frameBuffer.i();
        batch.C();
        f.a.a.u.r.m_2 frameBufferRegion = new f.a.a.u.r.m_2(this.frameBuffer.A());
        frameBufferRegion.a(false, true);
        batch.H(frameBufferRegion, 0.0F, 0.0F);
    }

    public void clearHoles() {
        this.rightMask.W0(0.0F, 0.0F);
        this.leftMask.W0(0.0F, 0.0F);
        this.topMask.W0(0.0F, 0.0F);
        this.bottomMask.W0(0.0F, 0.0F);
        this.circleMask.W0(0.0F, 0.0F);

        // Covers indices 0 to 3, which are the four named rectangles.
        for(int i = 0; i < 4; ++i) {
            this.getRectMask(i).K().a = 1.0F;
        }

        this.circleMask.K().a = 1.0F;
    }
}
