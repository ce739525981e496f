/*
 * Radiance card whose play action highlights the score. Before the parent's sequence it stages an
 * overlay label with the fixed text 99 above the score box. Afterwards the main stage runs
 * buildSparkle while the Hera sound plays. The overlay then grows and moves up and back while the
 * score box gets an L(1, 0) step. The score animation runs for the new total, and the overlay and
 * box get closing steps before the overlay's C step. buildSparkle moves the main stage through 25
 * offsets from f_2.k(-20, 20), 0.12 each, then back to 0, 0.
 */
package game.card;

import app.assets.Assets;
import app.gameplay.GameplayScreen;
import app.god.Card;
import app.core.RoundState;
import app.audio.Effects;
import common.gods.GodName;
import app.util.NumberUtils;

import f.a.a.q.e_2;
import f.a.a.w.l_2;
import f.a.a.y.a.a;
import f.a.a.y.a.b_2;
import f.a.a.y.a.j.h_2;
import f.a.a.y.a.j.i_2;
import f.a.a.y.a.j.q;
import f.a.a.y.a.j.r;
import f.a.a.y.a.k.d_2;
import f.a.a.y.a.k.g_2;

public class SparkCard extends RadianceCard {
    public SparkCard(e_2 assets, Card definition, GodName god) {
        super(assets, definition, god);
    }

    @Override
    public r buildAction(GameplayScreen scene, RoundState state) {
        scene.getMainStage().P0(1);
        d_2<g_2> scoreBox = scene.getScoreBox();
        b_2 highlightedLabel = NumberUtils.createOverlayLabel(scene.getScoreLabel(), scoreBox, String.valueOf(99));
        highlightedLabel.U0(0);
        scene.getDimStage().g1(highlightedLabel);

        // scoreBoxCenter passes through scoreBox.B0 before use, and every overlay placement is
        // relative to the result. With a box 40 high, the overlay starts 80 above that point,
        // moveUp targets 40 above, and moveBack returns to it.
        l_2 scoreBoxCenter = new l_2(0, 0);
        scoreBox.B0(scoreBoxCenter);
        highlightedLabel.S0(scoreBoxCenter.a, scoreBoxCenter.b + scoreBox.f0() * 2, 12);

        r action = super.buildAction(scene, state);

        // Sparkle
        a sparkle = buildSparkle(scene);
        a playSound = f.a.a.y.a.j.a.J(() -> Effects.instance.play(scene.getAssets().q(Assets.SOUND_HERA), 1));
        action.i(f.a.a.y.a.j.a.w(sparkle, playSound));
        action.i(f.a.a.y.a.j.a.h(0.5f));

        // Enlarge highlight
        q scaleAction = f.a.a.y.a.j.a.M(2, 2, 1.0f, f.a.a.w.e_2.i);
        f.a.a.y.a.j.a.V(highlightedLabel, scaleAction);
        action.i(scaleAction);
        a wait = f.a.a.y.a.j.a.h(1.0f);
        action.i(wait);

        // Move up and back
        h_2 moveUp = f.a.a.y.a.j.a.p(
                scoreBoxCenter.a,
                scoreBoxCenter.b + scene.getScoreBox().f0(),
                0.2f);
        f.a.a.y.a.j.a.V(highlightedLabel, moveUp);
        action.i(moveUp);
        q squashScore = f.a.a.y.a.j.a.L(1, 0, 0.2f);
        f.a.a.y.a.j.a.V(scoreBox, squashScore);
        h_2 moveBack = f.a.a.y.a.j.a.p(scoreBoxCenter.a, scoreBoxCenter.b, 0.2f);
        f.a.a.y.a.j.a.V(highlightedLabel, moveBack);
        // squashScore on the score box and moveBack on the overlay are grouped into one w step.
        action.i(f.a.a.y.a.j.a.w(squashScore, moveBack));

        // Increment score
        action.i(scene.buildScoreAnimation(state.getTotal()));

        // Reset
        action.i(f.a.a.y.a.j.a.h(0.1f));
        // Shrink highlight back
        q shrinkHighlight = f.a.a.y.a.j.a.M(1, 1, 0.2f, f.a.a.w.e_2.c);
        f.a.a.y.a.j.a.V(highlightedLabel, shrinkHighlight);
        action.i(shrinkHighlight);
        // The earlier step was already appended, so reusing the variable for a K(1, 1) step on the
        // score box leaves that step unchanged.
        scaleAction = f.a.a.y.a.j.a.K(1, 1);
        f.a.a.y.a.j.a.V(scoreBox, scaleAction);
        action.i(scaleAction);
        action.i(f.a.a.y.a.j.a.C(highlightedLabel));

        action.i(f.a.a.y.a.j.a.h(1));

        return action;
    }

    public final a buildSparkle(GameplayScreen scene) {
        i_2 sparkle = f.a.a.y.a.j.a.N();
        scene.getMainStage().P0(1);
        for (int i = 0; i < 25; i++) {
            float newX = f.a.a.w.f_2.k(-20, 20);
            float newY = f.a.a.w.f_2.k(-20, 20);
            h_2 moveAction = f.a.a.y.a.j.a.p(newX, newY, 0.12f);
            // Only the first pass groups an L(1.05, 1.05) step with its move; later passes add the
            // move alone.
            if (i == 0) {
                sparkle.i(f.a.a.y.a.j.a.w(f.a.a.y.a.j.a.L(1.05f, 1.05f, 0.2f), moveAction));
            } else {
                sparkle.i(moveAction);
            }
        }
        // The final step targets 0, 0, the point the offsets were drawn around, together with L(1,
        // 1).
        sparkle.i(f.a.a.y.a.j.a.w(f.a.a.y.a.j.a.s(0, 0, 12, 0.2f),
                f.a.a.y.a.j.a.L(1, 1, 0.2f)));
        sparkle.f(scene.getMainStage());
        return sparkle;
    }
}
