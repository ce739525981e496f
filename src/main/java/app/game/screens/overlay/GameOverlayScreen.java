package app.game.screens.overlay;

import app.assets.Assets;
import app.game.GameScreen;
import app.game.screens.ScreenLayer;

import java.lang.reflect.Field;

import launcher.core.main.MainGame;

/**
 * The loading layer shown first: it queues every Assets descriptor, loads one per frame and then
 * has GameScreen build the board. It draws nothing.
 */
public class GameOverlayScreen extends ScreenLayer {
    public boolean loaded = false;

    public GameOverlayScreen(MainGame main, GameScreen game) {
        super(game.assets, game);
        for (Field field : Assets.class.getFields()) {
            try {
                this.assets.load((f.a.a.q.a<?>) field.get(null));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        // The layers built by setupBoard read their assets at once, so it runs only when all are
        // loaded, and only once.
        if (!this.loaded && this.assets.update()) {
            this.loaded = true;
            this.game.setupBoard();
        }
    }
}
