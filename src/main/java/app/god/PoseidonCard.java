/*
 * God card that takes ten points off the table's total, never going below zero, and always
 * triggers the event.
 */
package app.god;

import app.core.RoundState;
import game.card.BaseCard;
import app.game.ui.views.PoseidonCardView;

import app.nickname.Strings;
import common.gods.GodName;
import common.gods.GodType;

import f.a.a.q.e_2;

public class PoseidonCard extends GodCard {
    @Override
    public void applyEffect(RoundState table) {
        // Example: 25 becomes 15, and 7 becomes 0 rather than -3.
        table.setPoints(Math.max(table.getPoints() - 10, 0));
        table.triggerEvent();
    }

    @Override
    public BaseCard createView(e_2 assets) {
        return new PoseidonCardView(assets, this, GodName.POSEIDON);
    }

    @Override
    public String getDescription() {
        return Strings.get("cardDescriptionPoseidon");
    }

    @Override
    public GodType getGodType() {
        return GodType.POSEIDON;
    }

    @Override
    public String getCardName() {
        return "CardGod_Poseidon";
    }

    @Override
    public String getDisplayName() {
        return "Poseidon";
    }
}
