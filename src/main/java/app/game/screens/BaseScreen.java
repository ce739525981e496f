/*
 * Sets up a Stage at the current screen size and makes it the input processor. Each frame it
 * clears to black, advances the stage by delta and then draws it.
 */
package app.game.screens;

import app.audio.Effects;
import app.display.ScreenSize;
import app.util.GlUtils;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;

import launcher.core.main.MainGame;

/**
 * The one top-level screen: it owns the stage that every layer is added to.
 */
public class BaseScreen implements Screen {
    public Stage stage;
    public f.a.a.q.e_2 assets;
    public float width;
    public float height;
    public float viewportWidth;
    public float viewportHeight;

    public BaseScreen(MainGame game) {
        // The logical and viewport sizes both start from ScreenSize.current, which is 720 by 1280
        // unless changed.
        this.width = this.viewportWidth = ScreenSize.current.width;
        this.height = this.viewportHeight = ScreenSize.current.height;
        this.assets = game.assets;
        this.stage = new Stage(this.width, this.height);
        f.a.a.g_2.d.setInputProcessor(this.stage);
    }

    public Stage getStage() {
        return this.stage;
    }

    public Effects getAudio() {
        return Effects.instance;
    }

    @Override
    public void render(float delta) {
        GlUtils.clearToBlack();
        // Acting before drawing means each frame draws the state that this frame's actions
        // produced.
        this.stage.act(delta);
        this.stage.draw();
    }

    @Override
    public void b(int width, int height) {
    }

    @Override
    public void d() {
    }
}
