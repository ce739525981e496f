/*
 * God card that overwrites the table's points with a fixed 50 and then always calls triggerEvent.
 */
package app.god;

import app.core.RoundState;
import app.game.ui.views.AresCardView;
import game.card.BaseCard;

import app.nickname.Strings;
import common.gods.GodName;
import common.gods.GodType;

import f.a.a.q.e_2;

public class AresCard extends GodCard {
    @Override
    public void applyEffect(RoundState table) {
        // The old total is discarded, so 12 and 87 both become 50.
        table.setPoints(50);
        table.triggerEvent();
    }

    @Override
    public BaseCard createView(e_2 assets) {
        return new AresCardView(assets, this, GodName.ARES);
    }

    @Override
    public String getDescription() {
        return Strings.get("cardDescriptionAres");
    }

    @Override
    public GodType getGodType() {
        return GodType.ARES;
    }

    @Override
    public String getCardName() {
        return "CardGod_Ares";
    }

    @Override
    public String getDisplayName() {
        return "Ares";
    }
}
