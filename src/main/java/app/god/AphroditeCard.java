/*
 * God card that rounds the table's points with NumberUtils.roundToNearest and then always calls
 * triggerEvent. It also supplies its AphroditeCardView, a localized description and its names.
 */
package app.god;

import app.core.RoundState;
import app.game.ui.views.AphroditeCardView;
import game.card.BaseCard;

import app.nickname.Strings;
import common.gods.GodName;
import common.gods.GodType;

import f.a.a.q.e_2;

import app.util.NumberUtils;

public class AphroditeCard extends GodCard {

    @Override
    public void applyEffect(RoundState table) {
        // The rounding rule lives entirely in NumberUtils. Unlike NumberCard, the event fires here
        // whatever the rounded total is.
        table.setPoints(NumberUtils.roundToNearest(table.getPoints()));
        table.triggerEvent();
    }

    @Override
    public BaseCard createView(e_2 assets) {
        return new AphroditeCardView(assets, this, GodName.APHRODITE);
    }

    @Override
    public String getDescription() {
        return Strings.get("cardDescriptionAphrodite");
    }

    @Override
    public GodType getGodType() {
        return GodType.APHRODITE;
    }

    @Override
    public String getCardName() {
        return "CardGod_Aphrodite";
    }

    @Override
    public String getDisplayName() {
        return "Aphrodite";
    }
}
