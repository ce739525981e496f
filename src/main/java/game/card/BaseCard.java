/*
 * Abstract base for the game's cards: it fixes the shared size constants, a selected flag and a
 * default card face, and leaves copying and the play action to subclasses. CARD_SIZE is read from
 * ScreenSize.current when the class initializes, and the three smaller sizes are fractions of it.
 * The screen size must therefore be known before any card class is first touched.
 */
package game.card;

import app.display.ScreenSize;
import app.gameplay.GameplayScreen;
import app.god.Card;
import app.core.RoundState;

import f.a.a.q.e_2;
import f.a.a.w.l_2;
import f.a.a.y.a.a;

public abstract class BaseCard extends FlippableCard {
    public final static l_2 CARD_SIZE = new l_2(0.445f * ScreenSize.current.width, 0.364f * ScreenSize.current.height);
    /**
     * Each smaller size scales both sides by one factor: with a 1000-wide screen the card is 445
     * wide, so TABLE_SIZE is 142.4 wide.
     */
    public final static l_2 TABLE_SIZE = new l_2(CARD_SIZE.a * 0.32f, CARD_SIZE.b * 0.32f);
    public final static l_2 SMALL_SIZE = new l_2(CARD_SIZE.a * 0.192f, CARD_SIZE.b * 0.192f);
    public final static l_2 LARGE_SIZE = new l_2(CARD_SIZE.a * 0.48f, CARD_SIZE.b * 0.48f);

    public final Card definition;

    public boolean selected;

    public BaseCard(e_2 assets, Card definition) {
        super(assets);

        this.definition = definition;

        selected = false;

        W0(CARD_SIZE.a, CARD_SIZE.b);
        P0(1);

        setFace(atlas.k("card"));
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * The two branches pass opposite offsets of 20 with the same 0.1 duration, so an even number
     * of toggles returns the card to where it started.
     */
    public void toggleSelected() {
        if (!selected) {
            T(f.a.a.y.a.j.a.m(0, 20, 0.1f));
        } else {
            T(f.a.a.y.a.j.a.m(0, -20, 0.1f));
        }
        selected = !selected;
    }

    public Card getDefinition() {
        return definition;
    }

    public abstract BaseCard copy();

    public abstract a buildAction(GameplayScreen scene, RoundState state);
}
