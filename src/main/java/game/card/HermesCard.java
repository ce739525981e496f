/*
 * Radiance card whose play action adds a particle effect, a sound and a pass of the score box
 * across the screen to the parent's sequence. The score box gets steps whose targets are
 * scene.width, then x 0, then centerX, all at one y. Between them it runs the score animation for
 * the new total. A multiple-of-ten sound follows the pass, then a 1.5 wait, and the effect gets a
 * C step at the end.
 */
package game.card;

import app.assets.Assets;
import app.gameplay.GameplayScreen;
import app.god.Card;
import app.core.RoundState;
import app.audio.Effects;
import common.gods.GodName;
import app.ui.ParticleWidget;

import f.a.a.g_2;
import f.a.a.q.e_2;
import f.a.a.y.a.a;
import f.a.a.y.a.j.i_2;
import f.a.a.y.a.j.r;

public class HermesCard extends RadianceCard {
    public HermesCard(e_2 assets, Card definition, GodName god) {
        super(assets, definition, god);
    }

    @Override
    public r buildAction(GameplayScreen scene, RoundState state) {
        r action = super.buildAction(scene, state);
        // y is read once at build time, so every step targets the height the score box had when
        // the action was built.
        float y = scene.getScoreBox().t0(1);

        ParticleWidget fx = new ParticleWidget(g_2.e.b("Particles/hermes1.p"),
                assets.q(Assets.ATLAS_PARTICLES), 0);
        scene.getDimStage().g1(fx);

        fx.S0(0, scene.centerY, 1);
        i_2 animation = f.a.a.y.a.j.a.R(
                f.a.a.y.a.j.a.v(f.a.a.y.a.j.a.t(scene.width, y, 8, 0.5f, new f.a.a.w.e_2.q(3))),
                f.a.a.y.a.j.a.r(0, y, 16),
                scene.buildScoreAnimation(state.getTotal()),
                f.a.a.y.a.j.a.t(scene.centerX, y, 1, 0.5f, new f.a.a.w.e_2.r(3))
        );
        animation.f(scene.getScoreBox());
        a fullAnimation = f.a.a.y.a.j.a.y(
                f.a.a.y.a.j.a.J(fx::start),
                f.a.a.y.a.j.a.J(() -> Effects.instance.play(scene.getAssets().q(Assets.SOUND_HERMES), 1)),
                f.a.a.y.a.j.a.P(animation, f.a.a.y.a.j.a.J(() -> {
                    // Only non-zero multiples of ten play the sound: a total of 20 does, 0 and 25
                    // do not.
                    if (state.getTotal() % 10 == 0 && state.getTotal() != 0) {
                        Effects.instance.play(scene.getAssets().q(Assets.SOUND_MULTIPLE_10), 1);
                    }
                })),
                f.a.a.y.a.j.a.h(1.5f)
        );
        action.i(fullAnimation);

        action.i(f.a.a.y.a.j.a.C(fx));

        return action;
    }
}
