package launcher.core.main;

import app.events.Listener;
import app.game.GameScreen;

import com.badlogic.gdx.Game;

public class MainGame extends Game {

    /**
     * The platform bridge (banner, rewarded video); GameScreen keeps it too.
     */
    public final Listener platform;
    public f.a.a.q.e_2 assets;

    public MainGame(Listener platform) {
        this.platform = platform;
    }

    public Listener getPlatform() {
        return this.platform;
    }

    @Override
    public void create() {
        // ScreenSize.current already holds the 720 x 1280 design size, before any card class loads.
        this.assets = new f.a.a.q.e_2();
        this.setScreen(new GameScreen(this));
    }
}
