/*
 * Summary panel for one player, with a background and three cells: a crown image, an AvatarWidget
 * and a CardStatsWidget. createRevealAction returns one action built from a crown animation, with
 * a crown-hit sound inside it, and cardStats.createProgressAction(cardIndex). resetView instead
 * hides the crown and calls cardStats.applyProgress directly. resetStats clears the stats'
 * progress.
 */
package app.ui;

import app.audio.Effects;

import app.assets.Assets;

import f.a.a.q.e_2;
import f.a.a.u.r.l_2;
import f.a.a.y.a.j.a;
import f.a.a.y.a.j.i_2;
import f.a.a.y.a.k.c_2;
import f.a.a.y.a.k.p;
import f.a.a.y.a.k.u;

import app.util.SceneHelper;

public class SummaryWidget extends p {
    public e_2 assets;
    public AvatarWidget playerPanel;
    public CardStatsWidget cardStats;
    public f.a.a.y.a.k.e_2 crown;

    public SummaryWidget(e_2 assets) {
        this.assets = assets;
        l_2 atlas = assets.q(Assets.ATLAS_GAMEPLAY);
        this.crown = SceneHelper.createImage(atlas.k("Crown_SumaryScreen"));
        this.playerPanel = new AvatarWidget(assets);
        this.cardStats = new CardStatsWidget(assets);
        this.W1();
        this.F1(new f.a.a.y.a.l.k_2(atlas.k("summaryPlayerComponentBackground")));
        c_2 cell = this.D1(this.crown);
        cell.h();
        cell.r(u.c(0.045F, this));
        cell = this.D1(this.playerPanel);
        cell.h();
        cell.z(100.0F);
        cell = this.D1(this.cardStats);
        cell.g();


    }

    public void resetStats() {
        this.cardStats.resetProgress();
    }

    public f.a.a.y.a.a createRevealAction(final int cardIndex) {
        i_2 action = a.N();
        // These changes to the crown happen right away, when the action is built rather than when
        // it runs. resetView sets U0 back to 1, K().a back to 1 and Z0 back to false.
        this.crown.P0(1);
        this.crown.U0(60.0F);
        this.crown.K().a = 0.0F;
        this.crown.Z0(true);
        // The sound, at volume 0.5, is paired with the first a.M step. The second a.M and
        // a.j(0.7F) follow it in the arguments of a.x.
        i_2 pressAction = a.x(a.P(a.M(1.0F, 1.0F, 0.7F, f.a.a.w.e_2.e), a.J(() -> {
            Effects.INSTANCE.playSound(SummaryWidget.this.assets.q(Assets.SOUND_CROWN_HIT), 0.5F);
        })), a.M(1.0F, 1.0F, 0.7F, f.a.a.w.e_2.e), a.j(0.7F));
        // Targets the crown explicitly, so this part acts on the crown although it sits inside the
        // panel's combined action.
        pressAction.f(this.crown);
        action.i(pressAction);
        action.i(this.cardStats.createProgressAction(cardIndex));
        return action;
    }


    public void setPlayerName(String name) {
        this.playerPanel.setPlayerName(name);
    }

    /** A short pulse of the crown, after it has landed. */
    public void playWinAnimation() {
        this.crown.T(a.P(a.L(1.3F, 1.3F, 0.2F), a.L(1.0F, 1.0F, 0.2F)));
    }

    /**
     * Used instead of createRevealAction to show the final state for cardIndex without the crown.
     */
    public void resetView(final int cardIndex) {
        this.crown.Z0(false);
        this.crown.U0(1.0F);
        this.crown.K().a = 1.0F;
        this.cardStats.applyProgress(cardIndex);
    }
}
