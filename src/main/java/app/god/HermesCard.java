/*
 * God card that rewrites the total: values 0 to 9 are multiplied by ten, and any other value goes
 * through NumberUtils.reverseDigits. triggerEvent runs only when the new total is a non-zero
 * multiple of ten.
 */
package app.god;

import app.core.RoundState;
import game.card.BaseCard;

import app.nickname.Strings;
import common.gods.GodName;
import common.gods.GodType;

import f.a.a.q.e_2;

import app.util.NumberUtils;

public class HermesCard extends GodCard {
    @Override
    public void applyEffect(RoundState table) {
        int currentPoints = table.getPoints();
        // Example: 7 becomes 70 and 0 stays 0. Negative totals, and totals of 10 or more, are
        // handed to reverseDigits.
        int newPoints = currentPoints >= 0 && currentPoints < 10 ? currentPoints * 10 : NumberUtils.reverseDigits(currentPoints);
        table.setPoints(newPoints);
        // So 7 becoming 70 fires the event. The zero check keeps a total that stays 0 from firing,
        // although 0 % 10 is 0.
        if (newPoints % 10 == 0 && newPoints != 0) {
            table.triggerEvent();
        }
    }

    @Override
    public BaseCard createView(e_2 assets) {
        return new game.card.HermesCard(assets, this, GodName.HERMES);
    }

    @Override
    public String getDescription() {
        return Strings.get("cardDescriptionHermes");
    }

    @Override
    public GodType getGodType() {
        return GodType.HERMES;
    }

    @Override
    public String getCardName() {
        return "CardGod_Hermes";
    }

    @Override
    public String getDisplayName() {
        return "Hermes";
    }
}
