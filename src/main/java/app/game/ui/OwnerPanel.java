package app.game.ui;

import app.assets.Assets;
import app.core.RoundState;
import app.gameplay.GameplayScreen;
import app.util.SceneHelper;

import f.a.a.y.a.e_2;
import f.a.a.y.a.j.a;
import f.a.a.y.a.j.r;

/**
 * The Zeus figurine. It waits hidden in the middle of the table until a player owns it, then
 * moves to the owner's Zeus spot.
 */
public class OwnerPanel extends e_2 {
    public final GameplayScreen table;
    public int owner = -1;

    public OwnerPanel(f.a.a.q.e_2 assets, GameplayScreen table, RoundState round) {
        this.table = table;
        f.a.a.u.r.l_2 atlas = assets.q(Assets.ATLAS_GAMEPLAY);
        f.a.a.y.a.k.e_2 figurine = SceneHelper.newImage(atlas.k("winZeusFace"));
        // As large as a Zeus holder, so it covers the holder it is placed on.
        W0(atlas.k("zeusHolder").c(), atlas.k("zeusHolder").b());
        figurine.W0(p0(), f0());
        P0(1);
        g1(figurine);
        reset();
    }

    public void reset() {
        this.owner = -1;
        Z0(false);
        U0(1f);
        S0(table.centerX, table.centerY, 1);
    }

    public void setOwner(int owner) {
        this.owner = owner;
    }

    public int getOwner() {
        return owner;
    }

    /**
     * Shows the figurine and moves it to the given spot while scaling it to the given scale.
     */
    public f.a.a.y.a.a moveTo(float x, float y, int align, float scale, float duration) {
        r action = a.P(a.U(), a.w(a.s(x, y, align, duration), a.L(scale, scale, duration)));
        action.f(this);
        return action;
    }
}
