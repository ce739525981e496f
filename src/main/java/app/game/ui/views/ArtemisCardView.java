/*
 * Takes the action RadianceCard builds and adds one step that plays Artemis's sound.
 */
package app.game.ui.views;

import app.assets.Assets;
import app.audio.Effects;
import app.core.RoundState;
import app.gameplay.GameplayScreen;
import app.god.Card;
import common.gods.GodName;
import game.card.RadianceCard;

import f.a.a.q.e_2;
import f.a.a.y.a.j.r;

/**
 * Artemis's card: the radiance, then Artemis's sound as it takes Zeus.
 */
public class ArtemisCardView extends RadianceCard {
    public ArtemisCardView(e_2 assets, Card definition, GodName god) {
        super(assets, definition, god);
    }

    @Override
    public r buildAction(GameplayScreen scene, RoundState state) {
        r action = super.buildAction(scene, state);
        // Unlike the Aphrodite, Ares and Poseidon views, this adds no score animation.
        // Effects.play skips the sound while sound is off.
        action.i(f.a.a.y.a.j.a.J(() -> Effects.instance.play(assets.q(Assets.SOUND_ARTEMIS), 1)));
        return action;
    }
}
