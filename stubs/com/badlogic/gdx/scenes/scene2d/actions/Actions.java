// Stand-in for libGDX's Actions: static factories for every action the game builds.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.utils.Align;

import f.a.a.y.a.a;
import f.a.a.y.a.j.c_2;
import f.a.a.y.a.j.d_2;
import f.a.a.y.a.j.e_2;
import f.a.a.y.a.j.h_2;
import f.a.a.y.a.j.i_2;
import f.a.a.y.a.j.o_2;
import f.a.a.y.a.j.p;
import f.a.a.y.a.j.q;
import f.a.a.y.a.j.r;
import f.a.a.y.a.j.s;
import f.a.a.y.a.j.t;

public class Actions {
    private static <T extends s> T timed(T action, float duration, f.a.a.w.e_2 interpolation) {
        action.k(duration);
        action.l(interpolation);
        return action;
    }

    /** An action that does one thing to its target and is done. */
    private static a once(java.util.function.Consumer<Actor> effect) {
        return new a() {
            @Override
            public boolean act(float delta) {
                effect.accept(b);
                return true;
            }
        };
    }

    public static a b(a action, Actor target) {
        return V(target, once(actor -> actor.T(action)));
    }

    public static c_2 c(float alpha) {
        return new c_2(alpha);
    }

    public static c_2 d(float alpha, float duration) {
        return timed(new c_2(alpha), duration, null);
    }

    public static d_2 f(Color color, float duration) {
        return timed(new d_2(color), duration, null);
    }

    public static e_2 h(float duration) {
        return new e_2(duration, null);
    }

    public static e_2 i(float duration, a action) {
        return new e_2(duration, action);
    }

    public static c_2 j(float duration) {
        return d(1, duration);
    }

    public static c_2 k(float duration) {
        return d(0, duration);
    }

    public static t l() {
        return new t(false);
    }

    public static a m(float amountX, float amountY, float duration) {
        return timed(new s() {
            private float done;

            @Override
            protected void m(float percent) {
                b.R0(b.getX() + amountX * (percent - done), b.getY() + amountY * (percent - done));
                done = percent;
            }

            @Override
            public void restart() {
                super.restart();
                done = 0;
            }
        }, duration, null);
    }

    public static h_2 p(float x, float y, float duration) {
        return s(x, y, Align.bottomLeft, duration);
    }

    public static h_2 r(float x, float y, int align) {
        return new h_2(x, y, align);
    }

    public static h_2 s(float x, float y, int align, float duration) {
        return t(x, y, align, duration, null);
    }

    public static h_2 t(float x, float y, int align, float duration, f.a.a.w.e_2 interpolation) {
        return timed(new h_2(x, y, align), duration, interpolation);
    }

    public static i_2 u() {
        return new i_2();
    }

    public static i_2 v(a a1) {
        return new i_2(a1);
    }

    public static i_2 w(a a1, a a2) {
        return new i_2(a1, a2);
    }

    public static i_2 x(a a1, a a2, a a3) {
        return new i_2(a1, a2, a3);
    }

    public static i_2 y(a a1, a a2, a a3, a a4) {
        return new i_2(a1, a2, a3, a4);
    }

    public static i_2 z(a a1, a a2, a a3, a a4, a a5) {
        return new i_2(a1, a2, a3, a4, a5);
    }

    public static i_2 A(a... actions) {
        return new i_2(actions);
    }

    public static a B() {
        return once(Actor::G0);
    }

    public static a C(Actor actor) {
        return V(actor, B());
    }

    public static a D(EventListener listener, boolean capture) {
        // The capture flag is ignored and the listener leaves the actor's single listener list,
        // whereas libGDX's action removes it from the capture listeners when capture is true.
        return once(actor -> actor.I0(listener));
    }

    /**
     * Runs the action count times, or for ever when count is -1.
     */
    public static a E(int count, a action) {
        return new a() {
            private int executed;

            @Override
            public boolean act(float delta) {
                if (executed == count) {
                    return true;
                }
                if (action.act(delta)) {
                    if (count > 0 && ++executed == count) {
                        return true;
                    }
                    action.restart();
                }
                return false;
            }

            @Override
            public void restart() {
                executed = 0;
                action.restart();
            }

            @Override
            public void f(Actor actor) {
                action.f(actor);
                super.f(actor);
            }
        };
    }

    public static a F(float amount, float duration) {
        return timed(new s() {
            private float done;

            @Override
            protected void m(float percent) {
                b.T0(b.getRotation() + amount * (percent - done));
                done = percent;
            }

            @Override
            public void restart() {
                super.restart();
                done = 0;
            }
        }, duration, null);
    }

    public static o_2 H(float rotation, float duration) {
        return timed(new o_2(rotation), duration, null);
    }

    public static p J(Runnable runnable) {
        return new p(runnable);
    }

    public static q K(float x, float y) {
        return new q(x, y);
    }

    public static q L(float x, float y, float duration) {
        return M(x, y, duration, null);
    }

    public static q M(float x, float y, float duration, f.a.a.w.e_2 interpolation) {
        return timed(new q(x, y), duration, interpolation);
    }

    public static r N() {
        return new r();
    }

    public static r O(a a1) {
        return new r(a1);
    }

    public static r P(a a1, a a2) {
        return new r(a1, a2);
    }

    public static r Q(a... actions) {
        return new r(actions);
    }

    public static r R(a a1, a a2, a a3, a a4) {
        return new r(a1, a2, a3, a4);
    }

    public static r S(a a1, a a2, a a3, a a4, a a5) {
        return new r(a1, a2, a3, a4, a5);
    }

    public static r T(a... actions) {
        return new r(actions);
    }

    public static t U() {
        return new t(true);
    }

    public static <T extends a> T V(Actor target, T action) {
        action.setTarget(target);
        return action;
    }
}
