package app.ui;

import app.assets.Assets;

import f.a.a.q.e_2;
import f.a.a.u.r.l_2;
import f.a.a.y.a.j.a;
import f.a.a.y.a.j.i_2;
import f.a.a.y.a.k.p;

import app.util.SceneHelper;

/**
 * A row of win pips: pip i is filled once the player has won i + 1 rounds.
 */
public class CardStatsWidget extends p {
    public static final int PIPS = 3;
    public static final float EMPTY_ALPHA = 0.25F;
    public final f.a.a.y.a.k.e_2[] pips = new f.a.a.y.a.k.e_2[PIPS];

    public CardStatsWidget(e_2 assets) {
        l_2 atlas = assets.q(Assets.ATLAS_GAMEPLAY);
        for (int i = 0; i < PIPS; i++) {
            this.pips[i] = SceneHelper.newImage(atlas.k("winPip"));
            this.pips[i].P0(1);
            this.D1(this.pips[i]).p(4.0F);
        }
        this.resetProgress();
    }

    public void resetProgress() {
        this.applyProgress(0);
    }

    /** Fills the first wins pips and empties the rest. */
    public void applyProgress(int wins) {
        for (int i = 0; i < PIPS; i++) {
            this.pips[i].U0(1.0F);
            this.pips[i].K().a = i < wins ? 1.0F : EMPTY_ALPHA;
        }
    }

    /** Empties pip index at once, then fills it with a pop. */
    public f.a.a.y.a.a createProgressAction(int index) {
        f.a.a.y.a.k.e_2 pip = this.pips[index];
        pip.K().a = EMPTY_ALPHA;
        i_2 action = a.w(a.d(1.0F, 0.4F), a.P(a.L(1.5F, 1.5F, 0.2F), a.L(1.0F, 1.0F, 0.2F)));
        action.f(pip);
        return action;
    }
}
