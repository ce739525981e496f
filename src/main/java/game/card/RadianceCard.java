/*
 * God card that adds a description label and a glow holding a radiance particle effect. Its play
 * action is a shine, a wait and, when the wallet allows, a cloud scene on the dim stage.
 * buildAction starts the radiance and a shine sound together, waits 0.5, then appends
 * cloudSequence. The block, hermes and spark subclasses call it first and add their own steps
 * after. The cloud scene uses a white background, two clouds and an enlarged clone of this card.
 * copy goes through the definition's createView, so the copy's type is whatever that returns.
 */
package game.card;

import app.assets.Assets;
import app.gameplay.GameplayScreen;
import app.god.Card;
import app.core.RoundState;
import app.audio.Effects;
import app.nickname.Wallet;
import common.gods.GodName;
import app.ui.ParticleWidget;
import app.util.SceneHelper;

import com.badlogic.gdx.graphics.Color;

import f.a.a.q.e_2;
import f.a.a.y.a.a;
import f.a.a.y.a.b_2;
import f.a.a.y.a.j.c_2;
import f.a.a.y.a.j.h_2;
import f.a.a.y.a.j.r;
import f.a.a.y.a.j.t;
import f.a.a.y.a.k.g_2;
import f.a.a.y.a.k.p;

/**
 * Adds a description, a glow and radiance particles. The description stays hidden until showFace.
 */
public class RadianceCard extends BaseCard {
    public g_2 descriptionLabel;
    public p glow;
    public ParticleWidget radiance;

    public GodName god;

    public RadianceCard(e_2 assets, Card definition, GodName god) {
        super(assets, definition);

        this.god = god;

        // Replaces the plain card face that BaseCard set with the atlas image named by the
        // definition.
        setFace(atlas.k(definition.getCardName()));

        descriptionLabel = SceneHelper.newScaledLabel(assets.q(Assets.FONT_GOD), definition.getDescription(),
                Color.valueOf("6c462f"), 300);
        descriptionLabel.q1(1);
        // Sizes are fractions of this card's p0 and f0, already set to CARD_SIZE by BaseCard: a
        // card 445 wide gives a label about 317 wide.
        descriptionLabel.W0(p0() * 0.713f, f0() * 0.167f);
        descriptionLabel.S0(p0() / 2, f0() * 0.0086f, 4);
        descriptionLabel.x1(true);
        SceneHelper.fitToParent(descriptionLabel);
        descriptionLabel.Z0(false);

        glow = new p();
        // BlockCard sizes and places its icon from these glow values, so changing them moves that
        // icon too.
        glow.W0(p0() * 0.863f, f0() * 0.706f);
        glow.R0(p0() * 0.065f, f0() * 0.195f);
        radiance = new ParticleWidget(f.a.a.g_2.e.b("Particles/cardRadiance.p"), assets.q(Assets.ATLAS_PARTICLES), 0);
        radiance.setEffectPosition(1.5f, 1.0f);
        glow.D1(radiance).j();

        g1(descriptionLabel);
        g1(glow);
    }

    @Override
    public a flipAction(float scaleX, float scaleY) {
        return super.flipAction(scaleX, scaleY);
    }

    @Override
    public BaseCard copy() {
        // Unlike NumberCard, the copy is not built by this constructor, so a subclass view comes
        // back only if createView returns one.
        return getDefinition().createView(assets);
    }

    @Override
    public void showFace() {
        super.showFace();
        descriptionLabel.Z0(true);
    }

    @Override
    public r buildAction(GameplayScreen scene, RoundState state) {
        r action = f.a.a.y.a.j.a.N();
        // With no scene there is nothing to stage on, so an empty sequence comes back.
        if (scene == null) {
            return action;
        }
        // The particle start and the shine sound are grouped in one w step, then a 0.5 wait runs
        // before the cloud part.
        action.i(f.a.a.y.a.j.a.w(f.a.a.y.a.j.a.J(radiance::start),
                f.a.a.y.a.j.a.J(() -> Effects.instance.play(assets.q(Assets.SOUND_GOD_CARD_SHINE), 1))));
        action.i(f.a.a.y.a.j.a.h(0.5f));
        action.i(cloudSequence(scene));
        return action;
    }

    @Override
    public void S(float delta) {
        super.S(delta);

        // Like the flipper in FlippableCard, the description takes K() on every S call.
        descriptionLabel.n(K());
    }

    public a cloudSequence(GameplayScreen scene) {
        // The cloud effect only plays when one of the wallet flags is set
        if (!Wallet.isPremium() && !Wallet.isUnlocked()) {
            // Without either flag, callers get only a 0.5 wait wrapped by O, so the whole cloud
            // scene is skipped but a pause remains.
            return f.a.a.y.a.j.a.O(f.a.a.y.a.j.a.h(0.5f));
        }

        // A separate clone is used, so this card is not moved. showFace turns its description on, then
        // Z0(false) hides the whole clone until its turn.
        RadianceCard cloneCard =
                new RadianceCard(assets, getDefinition(), god);
        // The clone takes getFace().d() instead of the atlas face its constructor picked, so it
        // shows the face this card holds.
        cloneCard.setFace(getFace().d());
        cloneCard.showFace();
        cloneCard.U0(1.723f);
        cloneCard.S0(scene.centerX, scene.centerY + 100, 1);
        cloneCard.Z0(false);

        b_2 whiteBg = SceneHelper.newSolidImage(0, scene.width, scene.height);
        whiteBg.Z0(false);
        b_2 leftCloud = SceneHelper.newImage(atlas.k("leftCloud"));
        leftCloud.W0(scene.width, scene.height);
        // Each cloud's placement and slide steps keep one point and change only the alignment
        // argument. The left cloud goes 20, 12, 20 and the right one 12, 20, 12, so the exit steps
        // return each cloud to its starting placement.
        leftCloud.S0(0, 0, 20);
        leftCloud.K().a = 0;
        leftCloud.Z0(false);
        b_2 rightCloud = SceneHelper.newImage(atlas.k("rightCloud"));
        rightCloud.W0(leftCloud.p0(), leftCloud.f0());
        rightCloud.S0(scene.width, 0, 12);
        rightCloud.K().a = 0;
        rightCloud.Z0(false);

        scene.getDimStage().g1(whiteBg);
        scene.getDimStage().g1(leftCloud);
        scene.getDimStage().g1(rightCloud);
        scene.getDimStage().g1(cloneCard);

        // The fourteen slots run in this order: the clone's c(0) step, then one U step each for
        // the clone, the background and both clouds. Next come d(0.7, 0.4) on the background, the
        // cloud entrance with thunder, the clone's 0.8 fade step and a 1.5 hold. Last are the exit
        // group and a C step for each of the four staged actors.
        a[] actions = new a[14];
        c_2 hideClone = f.a.a.y.a.j.a.c(0.0f);
        f.a.a.y.a.j.a.V(cloneCard, hideClone);
        actions[0] = hideClone;
        {
            t movement = f.a.a.y.a.j.a.U();
            actions[1] = movement;

            f.a.a.y.a.j.a.V(cloneCard, movement);
        }
        {
            t movement = f.a.a.y.a.j.a.U();
            actions[2] = movement;

            f.a.a.y.a.j.a.V(whiteBg, movement);
        }
        {
            t movement = f.a.a.y.a.j.a.U();
            actions[3] = movement;

            f.a.a.y.a.j.a.V(leftCloud, movement);
        }
        {
            t movement = f.a.a.y.a.j.a.U();
            actions[4] = movement;

            f.a.a.y.a.j.a.V(rightCloud, movement);
        }
        {
            c_2 fadeAction = f.a.a.y.a.j.a.d(0.7f, 0.40f);
            f.a.a.y.a.j.a.V(whiteBg, fadeAction);
            actions[5] = fadeAction;
        }
        {
            f.a.a.y.a.j.p action = f.a.a.y.a.j.a.J(() -> Effects.instance.play(assets.q(Assets.SOUND_THUNDER), 1));
            c_2 fadeInLeft = f.a.a.y.a.j.a.j(1.0f);
            f.a.a.y.a.j.a.V(leftCloud, fadeInLeft);
            h_2 slideInLeft = f.a.a.y.a.j.a.s(0, 0, 12, 1.0f);
            f.a.a.y.a.j.a.V(leftCloud, slideInLeft);
            c_2 fadeInRight = f.a.a.y.a.j.a.j(1.0f);
            f.a.a.y.a.j.a.V(rightCloud, fadeInRight);
            h_2 slideInRight = f.a.a.y.a.j.a.s(scene.width, 0, 20, 1.0f);
            f.a.a.y.a.j.a.V(rightCloud, slideInRight);
            // The thunder sound and the four cloud steps, each lasting 1.0, are grouped by z.
            a fx = f.a.a.y.a.j.a.z(
                    action, fadeInLeft,
                    slideInLeft,
                    fadeInRight,
                    slideInRight);
            actions[6] = fx;
        }
        {
            c_2 fadeAction = f.a.a.y.a.j.a.j(0.8f);
            f.a.a.y.a.j.a.V(cloneCard, fadeAction);
            actions[7] = fadeAction;
        }
        {
            f.a.a.y.a.j.e_2 hold = f.a.a.y.a.j.a.h(1.5f);
            actions[8] = hold;
        }
        {
            // Exit durations differ: 1.3 for the clone, 1.0 for each cloud step and 0.4 for the
            // background.
            a[] inner = new a[6];
            c_2 fadeAction = f.a.a.y.a.j.a.k(1.3f);
            f.a.a.y.a.j.a.V(cloneCard, fadeAction);
            inner[0] = fadeAction;

            c_2 fadeOutLeft = f.a.a.y.a.j.a.k(1.0f);
            f.a.a.y.a.j.a.V(leftCloud, fadeOutLeft);
            inner[1] = fadeOutLeft;
            h_2 slideOutLeft = f.a.a.y.a.j.a.s(0, 0, 20, 1.0f);
            f.a.a.y.a.j.a.V(leftCloud, slideOutLeft);
            inner[2] = slideOutLeft;

            c_2 fadeOutRight = f.a.a.y.a.j.a.k(1.0f);
            f.a.a.y.a.j.a.V(rightCloud, fadeOutRight);
            inner[3] = fadeOutRight;
            h_2 slideOutRight = f.a.a.y.a.j.a.s(scene.width, 0, 12, 1.0f);
            f.a.a.y.a.j.a.V(rightCloud, slideOutRight);
            inner[4] = slideOutRight;

            c_2 fadeOutBg = f.a.a.y.a.j.a.k(0.4f);
            f.a.a.y.a.j.a.V(whiteBg, fadeOutBg);
            inner[5] = fadeOutBg;

            a combinedFade = f.a.a.y.a.j.a.A(inner);
            actions[9] = combinedFade;
        }
        actions[10] = f.a.a.y.a.j.a.C(cloneCard);
        actions[11] = f.a.a.y.a.j.a.C(whiteBg);
        actions[12] = f.a.a.y.a.j.a.C(rightCloud);
        actions[13] = f.a.a.y.a.j.a.C(leftCloud);

        return f.a.a.y.a.j.a.T(actions);
    }
}
