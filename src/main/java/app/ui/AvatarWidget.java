/*
 * Player avatar built from the gameplay atlas. Turn particles, the holder image and the turn-layer
 * image go into one o_2 container, which is added to this widget with a scaled name label.
 * setTurnActive passes its flag to the turn layer and starts or deactivates the particles to
 * match. setPlayerName hands the new text to the label.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;

import app.assets.Assets;

import f.a.a.q.e_2;
import f.a.a.u.r.l_2;
import f.a.a.y.a.k.g_2;
import f.a.a.y.a.k.o_2;
import f.a.a.y.a.k.v;

import app.util.SceneHelper;

public class AvatarWidget extends v {
    public final e_2 assets;
    public final l_2 atlas;
    public ParticleWidget turnParticles;
    public o_2 content;
    public g_2 playerLabel;
    public f.a.a.y.a.k.e_2 turnLayer;
    public f.a.a.y.a.k.e_2 avatarHolder;

    public AvatarWidget(e_2 assets) {
        this.assets = assets;

        this.atlas = assets.q(Assets.ATLAS_GAMEPLAY);
        turnLayer = SceneHelper.createImage(atlas.k("currentTurnLayer"));
        // With charges -1, ParticleWidget never brings the count to 0. The effect therefore
        // restarts every time particleEffect.k() is true, for as long as it is not paused.
        turnParticles = new ParticleWidget(f.a.a.g_2.e.b("Particles/avatarTurn.p"), assets.q(Assets.ATLAS_PARTICLES), -1);
        avatarHolder = SceneHelper.createImage(atlas.k("AvatarHolder"));
        playerLabel = SceneHelper.newScaledLabel(assets.q(Assets.FONT_NAME), "player", Color.WHITE, 0.6F);
        content = new o_2();
        content.C1(turnParticles);
        content.C1(avatarHolder);
        content.C1(turnLayer);
        g1(content);
        g1(playerLabel);
    }

    public o_2 getContent() {
        return content;
    }


    public g_2 getPlayerLabel() {
        return playerLabel;
    }

    /**
     * The two branches keep the turn layer and the particles in step, so an active turn always has
     * the particles running.
     */
    public void setTurnActive(boolean active) {
        turnLayer.Z0(active);
        if (active) {
            turnParticles.start();
        } else {
            turnParticles.deactivate();
        }
    }

    public void setPlayerName(String name) {
        getPlayerLabel().v1(name);
    }
}
