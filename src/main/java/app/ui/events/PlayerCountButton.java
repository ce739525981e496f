/*
 * A customize choice that carries a player count, labelled with the plain decimal number and read
 * back through getCount.
 */
package app.ui.events;

import com.badlogic.gdx.assets.AssetManager;

public class PlayerCountButton extends ChoiceButton {
    public final int count;

    public PlayerCountButton(AssetManager assets, int count) {
        super(assets, String.valueOf(count));
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
