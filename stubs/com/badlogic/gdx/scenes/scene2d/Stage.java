// Stand-in for libGDX's Stage: a root group of the stage's size, act, a no-op draw, touch dispatch and a text dump.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import f.a.a.y.a.a;
import f.a.a.y.a.e_2;
import f.a.a.y.a.f_2;
import f.a.a.y.a.l.k_2;

public class Stage implements InputProcessor {
    private final float width, height;
    private final e_2 root = new e_2();
    private final f.a.a.u.r.a batch = new f.a.a.u.r.a();
    /**
     * Listeners that took the touch down, each with its actor: they get the touch up.
     */
    private final List<Object[]> touchFocus = new ArrayList<>();

    public Stage(float width, float height) {
        this.width = width;
        this.height = height;
        root.W0(width, height);
        ((Actor) root).setStage(this);
    }

    public void Q(Actor actor) {
        root.g1(actor);
    }

    public void I(a action) {
        root.T(action);
    }

    public e_2 g0() {
        return root;
    }

    public float h0() {
        return width;
    }

    public float f0() {
        return height;
    }

    public void act(float delta) {
        root.S(delta);
    }

    public void draw() {
        if (root.y0()) {
            root.a0(batch, 1);
        }
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        // The point is taken as stage coordinates as given, whereas libGDX's Stage first converts
        // screen coordinates through its viewport, flipping y.
        Vector2 p = root.parentToLocalCoordinates(new Vector2(x, y));
        Actor hit = root.hit(p.a, p.b);
        if (hit == null) {
            return false;
        }
        // The event bubbles from the hit actor through every ancestor, with no capture phase and
        // no way to stop it, whereas libGDX first fires capture listeners from the root down and
        // lets a listener stop the event.
        for (Actor actor = hit; actor != null; actor = actor.parent) {
            for (EventListener listener : new ArrayList<>(actor.listeners)) {
                if (listener.handle(event(InputEvent.Type.touchDown, x, y, pointer, button, actor))) {
                    touchFocus.add(new Object[]{listener, actor});
                }
            }
        }
        // This gives true for any hit, handled or not, whereas libGDX returns whether the event
        // was handled.
        return true;
    }

    @Override
    public boolean touchUp(float x, float y, int pointer, int button) {
        // Every focus gets the touch up whatever its pointer and button, whereas libGDX sends it
        // only to focuses taken with the same pointer and button.
        List<Object[]> focus = new ArrayList<>(touchFocus);
        touchFocus.clear();
        for (Object[] taken : focus) {
            ((EventListener) taken[0]).handle(event(InputEvent.Type.touchUp, x, y, pointer, button, (Actor) taken[1]));
        }
        return !focus.isEmpty();
    }

    private static InputEvent event(InputEvent.Type type, float x, float y, int pointer, int button, Actor listenerActor) {
        InputEvent event = new f_2();
        event.type = type;
        event.stageX = x;
        event.stageY = y;
        event.pointer = pointer;
        event.button = button;
        event.listenerActor = listenerActor;
        return event;
    }

    /**
     * Each visible actor below the root, depth first, indented two spaces a level: class name,
     * x y w h of its stage bounds, then text, region name, checked/disabled, alpha below 1.
     */
    public String dump() {
        StringBuilder out = new StringBuilder();
        for (Actor child : new ArrayList<>(((Group) root).children)) {
            dump(child, 0, out);
        }
        return out.toString();
    }

    private void dump(Actor actor, int depth, StringBuilder out) {
        if (!actor.visible) {
            return;
        }
        actor.validate();
        Class<?> type = actor.getClass();
        while (type.isAnonymousClass()) {
            type = type.getSuperclass();
        }
        float[] xs = new float[4], ys = new float[4];
        for (int i = 0; i < 4; i++) {
            Vector2 corner = actor.B0(new Vector2(i % 2 * actor.width, i / 2 * actor.height));
            xs[i] = corner.a;
            ys[i] = corner.b;
        }
        float minX = Math.min(Math.min(xs[0], xs[1]), Math.min(xs[2], xs[3]));
        float minY = Math.min(Math.min(ys[0], ys[1]), Math.min(ys[2], ys[3]));
        float maxX = Math.max(Math.max(xs[0], xs[1]), Math.max(xs[2], xs[3]));
        float maxY = Math.max(Math.max(ys[0], ys[1]), Math.max(ys[2], ys[3]));
        out.append("  ".repeat(depth)).append(type.getSimpleName()).append(' ').append(Math.round(minX)).append(' ')
                .append(Math.round(minY)).append(' ').append(Math.round(maxX - minX)).append(' ').append(Math.round(maxY - minY));
        if (actor instanceof Label) {
            out.append(" text \"").append(((Label) actor).n1()).append('"');
        }
        if (actor instanceof TextButton) {
            out.append(" text \"").append(((TextButton) actor).k2().n1()).append('"');
        }
        if (actor instanceof Image && ((Image) actor).getDrawable() instanceof k_2) {
            f.a.a.u.r.m_2 region = ((k_2) ((Image) actor).getDrawable()).d();
            if (region.getName() != null) {
                out.append(" region ").append(region.getName());
            }
            if (region instanceof f.a.a.u.r.l_2.b_2 && ((f.a.a.u.r.l_2.b_2) region).index >= 0) {
                out.append(' ').append(((f.a.a.u.r.l_2.b_2) region).index);
            }
        }
        if (actor instanceof Button && ((Button) actor).d2()) {
            out.append(" checked");
        }
        if (actor instanceof Button && ((Button) actor).e2()) {
            out.append(" disabled");
        }
        if (actor.color.a < 1) {
            out.append(String.format(Locale.ROOT, " alpha %.2f", actor.color.a));
        }
        out.append('\n');
        if (actor instanceof Group) {
            for (Actor child : new ArrayList<>(((Group) actor).children)) {
                dump(child, depth + 1, out);
            }
        }
    }
}
