/*
 * Number card: its face is picked from the atlas by its number, and its play action counts the
 * score up. When the new total is a non-zero multiple of ten, it also stages a particle effect
 * over the score box. It also adds an overlay copy of the score label with scale and fade steps.
 * With a null scene it returns an empty sequence. copy builds a new card from the same assets,
 * definition and number.
 */
package game.card;

import app.assets.Assets;
import app.gameplay.GameplayScreen;
import app.god.Card;
import app.core.RoundState;
import app.audio.Effects;
import app.ui.ParticleWidget;
import app.util.NumberUtils;

import f.a.a.q.e_2;
import f.a.a.w.l_2;
import f.a.a.y.a.a;
import f.a.a.y.a.b_2;
import f.a.a.y.a.j.c_2;
import f.a.a.y.a.j.i_2;
import f.a.a.y.a.j.p;
import f.a.a.y.a.j.q;
import f.a.a.y.a.k.d_2;
import f.a.a.y.a.k.g_2;

public class NumberCard extends BaseCard {
    public int number;

    public NumberCard(e_2 assets, Card card, int number) {
        super(assets, card);

        this.number = number;

        setFace(atlas.p("NumberCard", number));
    }

    @Override
    public BaseCard copy() {
        return new NumberCard(assets, getDefinition(), number);
    }

    @Override
    public a buildAction(GameplayScreen scene, RoundState state) {
        i_2 action = f.a.a.y.a.j.a.N();
        if (scene == null) {
            return action;
        }
        e_2 assets = scene.getAssets();

        // The count uses the round total held by the scene, while the multiple-of-ten test reads
        // the passed state.
        action.i(scene.countScoreOver(scene.getRound().getTotal(), 0.2f));
        if (state.getTotal() % 10 == 0 && state.getTotal() != 0) {
            ParticleWidget fx = new ParticleWidget(
                    f.a.a.g_2.e.b("Particles/multiple10.p"),
                    assets.q(Assets.ATLAS_PARTICLES), 0);

            d_2<g_2> scoreBox = scene.getScoreBox();
            l_2 scoreBoxCenter = new l_2(scoreBox.p0() / 2, scoreBox.f0() / 2);
            scoreBox.B0(scoreBoxCenter);
            b_2 highlightedLabel =
                    NumberUtils.createOverlayLabel(scene.getScoreLabel(), scoreBox, String.valueOf(state.getTotal()));
            highlightedLabel.S0(scoreBoxCenter.a, scoreBoxCenter.b, 1);
            // K().a is set to 0 here, ahead of the fadeIn step bound to the same label.
            highlightedLabel.K().a = 0;

            scene.getDimStage().g1(fx);
            scene.getDimStage().g1(highlightedLabel);

            fx.S0(scene.getScoreBox().r0(1),
                    scene.getScoreBox().t0(1), 1);

            action.i(f.a.a.y.a.j.a.h(0.1f));
            action.i(f.a.a.y.a.j.a.J(fx::start));
            p playSound = f.a.a.y.a.j.a.J(() -> Effects.instance.play(assets.q(Assets.SOUND_MULTIPLE_10), 1));
            f.a.a.y.a.j.e_2 wait = f.a.a.y.a.j.a.h(0.62f);
            q scaleUp = f.a.a.y.a.j.a.L(2, 2, 0.6f);
            // Each step is bound to the overlay label with V before it is composed, so it acts on
            // the label and not on the actor that runs the outer sequence.
            f.a.a.y.a.j.a.V(highlightedLabel, scaleUp);
            c_2 fadeIn = f.a.a.y.a.j.a.j(0.25f);
            f.a.a.y.a.j.a.V(highlightedLabel, fadeIn);
            c_2 fadeOut = f.a.a.y.a.j.a.k(0.35f);
            f.a.a.y.a.j.a.V(highlightedLabel, fadeOut);

            // fadeIn and fadeOut last 0.25 and 0.35, which add up to the 0.6 of scaleUp. All three
            // come after the sound and a 0.62 wait.
            action.i(f.a.a.y.a.j.a.x(playSound, wait,
                    f.a.a.y.a.j.a.O(f.a.a.y.a.j.a.w(scaleUp, f.a.a.y.a.j.a.P(fadeIn, fadeOut)))));

            // The effect and the label each get a C step after the highlight, then a 0.3 wait ends
            // the sequence.
            action.i(f.a.a.y.a.j.a.C(fx));
            action.i(f.a.a.y.a.j.a.C(highlightedLabel));
            action.i(f.a.a.y.a.j.a.h(0.3f));
        }

        return action;
    }
}
