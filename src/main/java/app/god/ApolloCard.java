/*
 * Apollo variant of StealZeusCard that keeps the inherited effect, description and god type,
 * adding only its view and names.
 */
package app.god;

import app.game.ui.views.ApolloCardView;
import game.card.BaseCard;

import common.gods.GodName;

import f.a.a.q.e_2;

public class ApolloCard extends StealZeusCard {
    @Override
    public BaseCard createView(e_2 assets) {
        return new ApolloCardView(assets, this, GodName.APOLLO);
    }

    @Override
    public String getCardName() {
        return "CardGod_Apollo";
    }

    @Override
    public String getDisplayName() {
        return "Apollo";
    }
}
