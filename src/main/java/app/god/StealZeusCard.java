/*
 * Base shared by ApolloCard and ArtemisCard. Its effect leaves the points untouched and only
 * triggers the event, under one description key and GodType.STEAL_ZEUS_ONLY.
 */
package app.god;

import app.core.RoundState;

import app.nickname.Strings;
import common.gods.GodType;

public abstract class StealZeusCard extends GodCard {
    @Override
    public void applyEffect(RoundState table) {
        table.triggerEvent();
    }

    @Override
    public String getDescription() {
        return Strings.get("cardDescriptionStealZeus");
    }

    @Override
    public GodType getGodType() {
        return GodType.STEAL_ZEUS_ONLY;
    }
}
