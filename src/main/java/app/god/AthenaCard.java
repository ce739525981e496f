/*
 * God card whose effect is entirely RoundState.applyBlock, shown as a BlockCard with a localized
 * description.
 */
package app.god;

import app.core.RoundState;
import game.card.BaseCard;
import game.card.BlockCard;

import app.nickname.Strings;
import common.gods.GodName;
import common.gods.GodType;

import f.a.a.q.e_2;

public class AthenaCard extends GodCard {
    @Override
    public void applyEffect(RoundState table) {
        // No points are set here and triggerEvent is not called, so any follow-up is left to
        // applyBlock.
        table.applyBlock();
    }

    @Override
    public BaseCard createView(e_2 assets) {
        return new BlockCard(assets, this, GodName.ATHENA);
    }

    @Override
    public String getDescription() {
        return Strings.get("cardDescriptionAthena");
    }

    @Override
    public GodType getGodType() {
        return GodType.ATHENA;
    }

    @Override
    public String getCardName() {
        return "CardGod_Athena";
    }

    @Override
    public String getDisplayName() {
        return "Athena";
    }
}
