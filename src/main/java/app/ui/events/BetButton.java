/*
 * A customize choice that carries a bet level, labelled with NumberUtils.formatCount of that level
 * and read back through getBetLevel.
 */
package app.ui.events;

import app.util.NumberUtils;

import com.badlogic.gdx.assets.AssetManager;

public class BetButton extends ChoiceButton {
    public final int betLevel;

    public BetButton(AssetManager assets, int betLevel) {
        super(assets, NumberUtils.formatCount(betLevel));
        this.betLevel = betLevel;
    }

    public int getBetLevel() {
        return betLevel;
    }
}
