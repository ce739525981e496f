/*
 * Builds and wires scene actors: tint-on-press listeners for buttons, label scaling to fit its
 * bounds, images backed by solid white textures, images placed in groups, labels from a font and
 * color, and pooled counter actions. Image placement helpers funnel into addImageToGroup and
 * createImageAt, and the label helpers chain newLabel into newScaledLabel into createLabel.
 * Counter actions are built on obtainAction, so each one carries the pool it came from.
 */
package app.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import app.nickname.CounterLabel;

import f.a.a.u.j_2;
import f.a.a.u.l_2;
import f.a.a.u.r.m_2;
import f.a.a.y.a.f_2;
import f.a.a.y.a.k.e_2;
import f.a.a.y.a.k.g_2;
import f.a.a.y.a.l.d_2;
import f.a.a.z.b0;
import f.a.a.z.c0;
import f.a.a.z.t;

public class SceneHelper {
    /**
     * Logger used only by the debug branch of fitToParent.
     */
    public static final t LOG = new t(SceneHelper.class.getName(), 3);

    /**
     * While the button's e2() is false, pointer 0 reaching b tints the button and its k2() light
     * gray, and c restores both to white; touches from other pointers are ignored.
     */
    public static void addHighlightListener(final ImageButton imageButton) {
        imageButton.U(new d_2() {
            @Override
            public void b(f_2 listenerActor, float x, float y, int pointer, f.a.a.y.a.b_2 button) {
                super.b(listenerActor, x, y, pointer, button);
                if (pointer!=0) return;
                if (!imageButton.e2())
                {
                    imageButton.n(Color.LIGHT_GRAY);
                    imageButton.k2().n(Color.LIGHT_GRAY);
                }

            }

            @Override
            public void c(f_2 listenerActor, float x, float y, int pointer, f.a.a.y.a.b_2 button) {
                super.c(listenerActor, x, y, pointer, button);
                if (pointer!=0) return;
                if (!imageButton.e2())
                {
                    imageButton.n(Color.WHITE);
                    imageButton.k2().n(Color.WHITE);
                }
            }
        });
    }

    /**
     * Same tinting as the ImageButton overload, applied to a TextButton.
     */
    public static void addHighlightListener(final TextButton textButton) {
        textButton.U(new d_2() {
            @Override
            public void b(f_2 listenerActor, float x, float y, int pointer, f.a.a.y.a.b_2 button) {
                super.b(listenerActor, x, y, pointer, button);
                if (pointer!=0) return;
                if (!textButton.e2())
                {
                    textButton.n(Color.LIGHT_GRAY);
                    textButton.k2().n(Color.LIGHT_GRAY);
                }

            }

            @Override
            public void c(f_2 listenerActor, float x, float y, int pointer, f.a.a.y.a.b_2 button) {
                super.c(listenerActor, x, y, pointer, button);
                if (pointer!=0) return;
                if (!textButton.e2())
                {
                    textButton.n(Color.WHITE);
                    textButton.k2().n(Color.WHITE);
                }
            }
        });
    }

    public static void fitToParent(g_2 label)
    {
        fitToParent(label,false);
    }

    /**
     * When o1() holds, the scale is tuned in 0.01 steps until the preferred height p() is at most
     * the height f0(); otherwise only width counts, and the scale shrinks by p0()/k() when the
     * preferred width k() exceeds the width.
     */
    public static void fitToParent(g_2 label, boolean debug)
    {
        if (label.o1()) {
            if (label.p()>label.f0()) {
                // Coarse 0.1 steps shrink the scale until the label fits, then 0.01 steps grow it
                // until it overflows, and the last step is undone, leaving the largest 0.01 step
                // that fits.
                while (label.p()>label.f0())
                {
                    label.s1(label.j1()-0.1f);
                }
                do
                {
                    label.s1(label.j1()+0.01f);
                } while (!(label.p()>label.f0()));
                label.s1(label.j1()-0.01f);
            } else {
                // Grows in 0.1 steps until the preferred height reaches the height, then shrinks
                // in 0.01 steps until it no longer exceeds it.
                while (label.p()<label.f0())
                {
                    label.s1(label.j1()+0.1f);
                }
                while (label.p()>label.f0())
                {
                    label.s1(label.j1()-0.01f);
                }
            }
        } else {
            // A zero preferred width would make the ratio below divide by zero.
            if (label.k()==0) return;
            if (!debug) {
                if (label.k()>label.p0()) {
                    // Example: scale 1, width 100 and preferred width 150 give a scale of 100/150,
                    // about 0.67.
                    label.s1(label.j1()*(label.p0()/label.k()));
                }
            } else {
                LOG.a("Width: "+label.p0());
                LOG.a("Height: "+label.f0());
                LOG.a("Pref Width: "+label.k());
                LOG.a("Pref Height: "+label.p());
                // In debug mode the ratio is applied even when the label is narrower, so the scale
                // can also grow.
                label.s1(label.j1()*(label.p0()/label.k()));
            }
        }
    }

    public static e_2 newSolidImage(float opacity, float width, float height) {
        // Width and height are cast to int, so fractions are dropped; K().a is then set to
        // opacity.
        e_2 img = new e_2(createWhiteRegion((int) width,(int) height));
        img.K().a = opacity;
        return img;
    }

    public static e_2 createOverlay(float opacity, float width, float height) {
        e_2 img = newSolidImage(opacity, width, height);
        // n() sets black, using the same opacity as its alpha.
        img.n(new Color(0f, 0f, 0f, opacity));
        return img;
    }

    /**
     * Each call builds a new texture from a fully white RGBA8888 pixmap; a() is called on the
     * pixmap only after the texture has been made from it.
     */
    public static m_2 createWhiteRegion(int width, int height) {
        j_2 whitePixmap = new j_2(width, height, j_2.c_2.RGBA8888);
        whitePixmap.n(Color.WHITE);
        whitePixmap.p(0, 0, width, height);
        l_2 whiteTexture = new l_2(whitePixmap);
        m_2 bgRegion = new m_2(whiteTexture);
        whitePixmap.a();
        return bgRegion;
    }

    public static e_2 newImage(m_2 region) {
        return new e_2(region);
    }

    public static e_2 createImage(m_2 region) {
        return newImage(region);
    }

    public static e_2 addImageAt(m_2 region, float xPos, float yPos, float width, float height, f.a.a.y.a.e_2 group) {
        // Alignment is fixed at 1 here.
        return addImageToGroup(region,xPos,yPos,1,width,height,group);
    }

    public static e_2 createImageAt(m_2 region, float xPos, float yPos, int align, float width, float height) {
        e_2 img = new e_2(region);
        img.W0(width,height);
        img.S0(xPos,yPos,align);
        return img;
    }

    public static e_2 addImageToGroup(m_2 region, float xPos, float yPos, int align, float width, float height, f.a.a.y.a.e_2 group) {
        e_2 img = createImageAt(region,xPos,yPos,align,width,height);
        group.g1(img);
        return img;
    }

    public static e_2 addSizedImage(m_2 region, float width, float height, f.a.a.y.a.e_2 group) {
        // Placed at the group's midpoint (p0()/2, f0()/2) with the given size.
        return addImageAt(region,group.p0()/2,group.f0()/2,width,height,group);
    }

    public static e_2 addCenteredImage(m_2 region, f.a.a.y.a.e_2 group) {
        // The size comes from the region's c() and b().
        return addImageAt(region,group.p0()/2,group.f0()/2,
                region.c(),region.b(),group);
    }

    public static g_2 newLabel(f.a.a.u.r.b_2 font, String text, Color fontColor) {
        return new g_2(text,
                new g_2.a(font,fontColor));
    }

    public static g_2 newScaledLabel(f.a.a.u.r.b_2 font, String text, Color fontColor, float fontScale) {
        g_2 label = newLabel(font,text,fontColor);
        label.s1(fontScale);
        return label;
    }

    public static g_2 createLabel(f.a.a.u.r.b_2 font, String text, Color fontColor, float fontScale, int align) {
        g_2 label = newScaledLabel(font,text,fontColor,fontScale);
        label.q1(align);
        return label;
    }

    /**
     * The action is handed the pool it came from through g().
     */
    public static <T extends f.a.a.y.a.a> T obtainAction(Class<T> clazz) {
        b0<T> pool = c0.c(clazz);
        // d() takes an instance from the pool that c0.c returns for this class.
        T action = pool.d();
        action.g(pool);
        return action;
    }

    public static CounterLabel newCountAction(g_2 label, int currentCount, int targetCount, float animationTime) {
        return newCountAction(label,currentCount,targetCount,animationTime,null);
    }

    /**
     * interpolation may be null; the four-argument newCountAction always passes null. The label is
     * set last, after the counter, time and interpolation.
     */
    public static CounterLabel newCountAction(g_2 label, int currentCount, int targetCount, float animationTime, f.a.a.w.e_2 interpolation) {
        // Obtained through obtainAction, so the counter is tied to its pool before it is
        // configured.
        CounterLabel counter = obtainAction(CounterLabel.class);
        counter.setCounter(currentCount,targetCount);
        counter.k(animationTime);
        counter.l(interpolation);
        counter.f(label);
        return counter;
    }
}
