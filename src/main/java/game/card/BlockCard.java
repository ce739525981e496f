/*
 * Radiance card whose play action adds an icon and a particle burst aimed at the next seat's
 * avatar. The icon is built hidden, sized to the glow's shorter side and placed at the glow's
 * center. buildAction first runs the parent's sequence. It then adds a step that moves the icon
 * onto the dim stage and a six-step sequence bound to the icon, with two sounds and the burst. It
 * ends with a C step for the icon and another for the effect.
 */
package game.card;

import app.assets.Assets;
import app.gameplay.GameplayScreen;
import app.god.Card;
import app.core.RoundState;
import app.audio.Effects;
import common.gods.GodName;
import app.ui.AvatarWidget;
import app.ui.ParticleWidget;
import app.util.SceneHelper;

import f.a.a.g_2;
import f.a.a.w.l_2;
import f.a.a.y.a.a;
import f.a.a.y.a.b_2;
import f.a.a.y.a.j.i_2;
import f.a.a.y.a.j.r;
import f.a.a.y.a.k.e_2;

public class BlockCard extends RadianceCard {
    public e_2 icon;

    public BlockCard(f.a.a.q.e_2 assets, Card definition, GodName god) {
        super(assets, definition, god);

        icon = SceneHelper.newImage(atlas.k("blockIcon"));
        float iconSize = Math.min(glow.p0(), glow.f0());
        icon.W0(iconSize, iconSize);
        icon.S0(glow.r0(1), glow.t0(1), 1);
        icon.Z0(false);

        g1(icon);
    }

    @Override
    public r buildAction(GameplayScreen scene, RoundState state) {
        r action = super.buildAction(scene, state);
        // The target is the seat after the current player, wrapping round: with 3 players and
        // current index 2 it is seat 0.
        AvatarWidget buddy = scene.getSeat((state.getCurrentPlayerIndex() + 1) % state.getPlayerCount()).getAvatar();
        b_2 buddyContent = buddy.getContent();
        l_2 buddyCenter = new l_2(buddyContent.p0() / 2, buddyContent.f0() / 2);
        // The larger of the width and height ratios between the avatar content, times its l0, and
        // 41.6 percent of the icon. Example: content 100 wide, l0 of 1, icon 50 wide gives 100 /
        // 20.8, about 4.8, and 0.9 of that is used below.
        float buddySize = Math.max(buddyContent.p0() * buddy.l0() / (icon.p0() * 0.41599998f),
                buddyContent.f0() * buddy.l0() / (icon.f0() * 0.41599998f));
        buddyContent.A0(buddyCenter);
        buddy.B0(buddyCenter);

        ParticleWidget fx = new ParticleWidget(g_2.e.b("Particles/blockSmack.p"), assets.q(Assets.ATLAS_PARTICLES), 0);
        fx.S0(buddyCenter.a, buddyCenter.b, 1);
        scene.getDimStage().g1(fx);

        // The lambda reads the icon's size when it runs, not at build time. It then resizes the
        // icon by this card's l0 and m0 and by 0.95.
        action.i(f.a.a.y.a.j.a.J(() -> {
            l_2 iconSize = new l_2(icon.p0(), icon.f0());
            b_2 iconUi = icon;
            l_2 iconCenter = new l_2(icon.p0() / 2, icon.f0() / 2);
            iconUi.B0(iconCenter);
            scene.getDimStage().g1(icon);
            iconUi.W0(iconSize.a * l0() * 0.95f, iconSize.b * m0() * 0.95f);
            iconUi.S0(iconCenter.a, iconCenter.b, 1);
        }));

        a[] animations = new a[6];
        animations[0] = f.a.a.y.a.j.a.J(() -> icon.P0(1));
        animations[1] = f.a.a.y.a.j.a.K(0, 0);
        animations[2] = f.a.a.y.a.j.a.U();
        animations[3] = f.a.a.y.a.j.a.w(f.a.a.y.a.j.a.M(1, 1, 0.7f, f.a.a.w.e_2.j),
                f.a.a.y.a.j.a.J(() -> Effects.instance.play(assets.q(Assets.SOUND_ATHENA_POP), 1)));
        animations[4] = f.a.a.y.a.j.a.w(f.a.a.y.a.j.a.t(buddyCenter.a, buddyCenter.b, 1, 0.2f, f.a.a.w.e_2.g),
                f.a.a.y.a.j.a.L(buddySize * 0.9f, buddySize * 0.9f, 0.2f));
        animations[5] = f.a.a.y.a.j.a.y(f.a.a.y.a.j.a.J(() -> Effects.instance.play(assets.q(Assets.SOUND_ATHENA), 1)),
                f.a.a.y.a.j.a.J(fx::start), f.a.a.y.a.j.a.h(0.6f), f.a.a.y.a.j.a.k(0.3f));
        // Binding the sequence to the icon makes its scale and move steps act on the icon rather
        // than on this card.
        i_2 actionSequence = f.a.a.y.a.j.a.T(animations);
        actionSequence.f(icon);
        action.i(actionSequence);

        action.i(f.a.a.y.a.j.a.C(icon));
        action.i(f.a.a.y.a.j.a.C(fx));

        return action;
    }
}
