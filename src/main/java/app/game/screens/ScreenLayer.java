package app.game.screens;

import app.game.GameScreen;

import f.a.a.y.a.e_2;
import f.a.a.y.a.i_2;
import f.a.a.y.a.j.a;

/**
 * A full-screen layer (menu, table, tutorial, loading) that GameScreen adds to its stage and
 * fades in and out. Some subclasses read its members under a second name: screenWidth and
 * screenHeight are width and height, assetManager is assets, overlayGroup is rootGroup and
 * contentGroup is hudGroup.
 */
public class ScreenLayer extends e_2 {
    public GameScreen game;
    public f.a.a.q.e_2 assets;
    public f.a.a.q.e_2 assetManager;
    public float width;
    public float height;
    public float screenWidth;
    public float screenHeight;
    public float centerX;
    public float centerY;
    public final e_2 rootGroup = new e_2();
    public final e_2 actionGroup = new e_2();
    public final e_2 hudGroup = new e_2();
    public final e_2 overlayGroup = rootGroup;
    public final e_2 contentGroup = hudGroup;

    public ScreenLayer(f.b.a.b_2 application, GameScreen game) {
        this.game = game;
        this.assets = this.assetManager = game.assets;
        this.width = this.screenWidth = game.width;
        this.height = this.screenHeight = game.height;
        this.centerX = this.width / 2f;
        this.centerY = this.height / 2f;
        this.W0(this.width, this.height);
        // rootGroup is at the bottom and hudGroup on top; touches go through them to their children.
        for (e_2 group : new e_2[]{this.rootGroup, this.actionGroup, this.hudGroup}) {
            group.W0(this.width, this.height);
            group.Y0(i_2.childrenOnly);
            this.g1(group);
        }
    }

    public f.a.a.q.e_2 getAssets() {
        return this.assets;
    }

    /**
     * Runs before the layer fades in.
     */
    public void onEnter() {
    }

    /**
     * Runs once the layer has faded in.
     */
    public void onShow() {
        this.Z0(true);
    }

    public void onHide() {
        this.Z0(false);
    }

    @Override
    public void S(float delta) {
        this.update(delta);
    }

    /**
     * Advances the layer's actions and children by delta; a subclass may pass a different delta
     * on (0 while paused).
     */
    public void update(float delta) {
        super.S(delta);
    }

    /**
     * Fades this layer out over time, then hides it and removes it from its parent. remove is not
     * read: GameScreen, the only caller, always passes true.
     */
    public f.a.a.y.a.a createExitAction(float time, boolean remove) {
        return a.Q(a.V(this, a.k(time)), a.V(this, a.l()), a.C(this));
    }
}
