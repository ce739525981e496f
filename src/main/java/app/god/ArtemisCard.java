/*
 * Artemis variant of StealZeusCard that keeps the inherited effect, description and god type,
 * adding only its view and names.
 */
package app.god;

import app.game.ui.views.ArtemisCardView;
import game.card.BaseCard;

import common.gods.GodName;

import f.a.a.q.e_2;

public class ArtemisCard extends StealZeusCard {
    @Override
    public BaseCard createView(e_2 assets) {
        return new ArtemisCardView(assets, this, GodName.ARTEMIS);
    }

    @Override
    public String getCardName() {
        return "CardGod_Artemis";
    }

    @Override
    public String getDisplayName() {
        return "Artemis";
    }
}
