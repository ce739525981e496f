/*
 * God card that sets the table's points to a fixed 99, always triggers the event, and is shown as
 * a SparkCard.
 */
package app.god;

import app.core.RoundState;
import game.card.BaseCard;
import game.card.SparkCard;

import app.nickname.Strings;
import common.gods.GodName;
import common.gods.GodType;

import f.a.a.q.e_2;

public class HeraCard extends GodCard {
    @Override
    public void applyEffect(RoundState table) {
        // Any earlier total, such as 35, becomes 99. triggerEvent still runs even though 99 is not
        // a multiple of ten.
        table.setPoints(99);
        table.triggerEvent();
    }

    @Override
    public BaseCard createView(e_2 assets) {
        return new SparkCard(assets, this, GodName.HERA);
    }

    @Override
    public String getDescription() {
        return Strings.get("cardDescriptionHera");
    }

    @Override
    public GodType getGodType() {
        return GodType.HERA;
    }

    @Override
    public String getCardName() {
        return "CardGod_Hera";
    }

    @Override
    public String getDisplayName() {
        return "Hera";
    }
}
