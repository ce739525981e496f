package app.ui;

import com.badlogic.gdx.graphics.Color;

import game.card.BaseCard;

import app.assets.Assets;

import f.a.a.q.e_2;
import f.a.a.y.a.k.c_2;
import f.a.a.y.a.k.g_2;
import f.a.a.y.a.k.p;

import app.util.SceneHelper;

public class CardWidget extends p {
    public final e_2 assets;
    public final g_2 countLabel;

    public CardWidget(e_2 assets) {
        this.assets = assets;
        f.a.a.u.r.l_2.b_2 bgRegion = assets.q(Assets.ATLAS_GAMEPLAY).k("CardBack");
        f.a.a.w.l_2 iconSize = BaseCard.TABLE_SIZE;
        // Sized to BaseCard.TABLE_SIZE so it matches the card icons.
        this.W0(iconSize.a, iconSize.b);


        f.a.a.y.a.l.k_2 bg = new f.a.a.y.a.l.k_2(bgRegion);
        this.F1(bg);
        this.G1();

        this.countLabel = SceneHelper.newScaledLabel(this.assets.q(Assets.FONT_NUMBER), "0", Color.WHITE, 0.65F);
        c_2 cell = this.D1(this.countLabel);
        cell.g();
        cell.p(5.0F);
        this.b();
    }

    public g_2 getCountLabel() {
        return countLabel;
    }

    public f.a.a.y.a.a createRevealAction() {
        f.a.a.y.a.j.i_2 action = f.a.a.y.a.j.a.Q(new f.a.a.y.a.a[]{f.a.a.y.a.j.a.c(0.0F), f.a.a.y.a.j.a.U(), f.a.a.y.a.j.a.j(0.3F)});
        // The sequence targets the count label, not this widget, so only the number is animated.
        action.f(this.countLabel);
        return action;
    }



    public f.a.a.y.a.a createSetCountAction(int count) {
        // Wraps setCount so a count change can take its place inside an action sequence; count is
        // fixed when the action is built.
        return f.a.a.y.a.j.a.J(() -> CardWidget.this.setCount(count));
    }

    public void setCount(int count) {
        this.countLabel.w1(count);
    }
}
