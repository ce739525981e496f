package app.ui.events;

import app.assets.Assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

/**
 * A choice of CustomizeScreen; its checked look shows the selection. Only CustomizeScreen selects
 * and deselects it, so the button's own click toggling is cleared.
 */
public class ChoiceButton extends TextButton {
    public ChoiceButton(AssetManager assets, String text) {
        super(text, assets.q(Assets.SKIN_UI), "customizeButton");
        X();
    }

    public void select() {
        h2(true);
    }

    public void deselect() {
        h2(false);
    }

    public boolean isSelected() {
        return d2();
    }
}
