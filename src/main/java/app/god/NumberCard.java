/*
 * Plain number card that adds value to the table's points and triggers the event when the new
 * total is a multiple of ten.
 */
package app.god;

import app.core.RoundState;
import game.card.BaseCard;

import common.gods.GodType;

import f.a.a.q.e_2;

public class NumberCard extends Card {
    public int value;

    @Override
    public void applyEffect(RoundState table) {
        table.setPoints(table.getPoints() + this.value);
        // Example: 24 plus a value of 6 gives 30 and fires. Java's % also yields 0 for totals such
        // as 0 or -10, so those fire too.
        if (table.getPoints() % 10 == 0) {
            table.triggerEvent();
        }
    }

    @Override
    public BaseCard createView(e_2 assets) {
        return new game.card.NumberCard(assets, this, value);
    }

    @Override
    public String getDescription() {
        return "Normal number card with value " + value;
    }

    @Override
    public String getCardName() {
        return "Card" + value;
    }

    @Override
    public GodType getGodType() {
        return GodType.NUMBER;
    }


    public int getValue() {
        return value;
    }

    public NumberCard(int value) {
        this.value = value;
    }


    /**
     * Leaves value at 0, so applyEffect adds nothing but still fires when the current total is
     * already a multiple of ten.
     */
    public NumberCard() {
    }
}
