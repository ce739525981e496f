/*
 * Base of every card: subclasses change a RoundState in applyEffect and supply a view,
 * description, card name and GodType.
 */
package app.god;

import app.core.RoundState;
import game.card.BaseCard;

import common.gods.GodType;

import f.a.a.q.e_2;

public abstract class Card {
    public abstract void applyEffect(RoundState table);

    public abstract BaseCard createView(e_2 assets);

    public abstract String getDescription();

    public abstract String getCardName();

    public abstract GodType getGodType();
}
