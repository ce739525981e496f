/*
 * Holds one seat's cards and builds the actions that deal, lay out, select, highlight and play
 * them. Most methods change cards when they are called but return an action tree that plays later,
 * so a layout built afterwards in the same method already sees the new hand. The constructor
 * caches the PlayerPosition offsets, rotation and scale that createLayout and the play actions
 * reuse, and places avatar and zeusHolder. A choice reaches the table through notifyTableSelect
 * and chooseCard, from a highlight's CardSelectListener or a sneak's CardSelectTask; clicks from
 * createCardListeners go through selectCard and the play button instead.
 */
package app.nickname;

import MVC.Models.GameTable.TablePlayer;

import app.god.Card;
import app.god.NumberCard;
import app.audio.Effects;
import app.core.RoundState;
import app.gameplay.GameplayScreen;
import app.ui.AvatarWidget;
import app.ui.ParticleWidget;
import game.card.BaseCard;
import game.card.FlippableCard;
import app.assets.Assets;
import common.gods.GodType;
import table.model.PlayerPosition;
import app.util.SceneHelper;

import com.badlogic.gdx.graphics.Color;

import f.a.a.g_2;
import f.a.a.w.l_2;
import f.a.a.y.a.b_2;
import f.a.a.y.a.j.d_2;
import f.a.a.y.a.j.h_2;
import f.a.a.y.a.j.i_2;
import f.a.a.z.r0;

public class PlayerHand {
    public final AvatarWidget avatar;
    public f.a.a.y.a.k.e_2 zeusHolder;
    public final GameplayScreen table;
    public final l_2 handStartPos;
    public final float handRotation;
    public final float handScale;
    /**
     * scheduleSneak queues a CardSelectTask here; cancelSneak, also called by reset, calls a and h
     * on it.
     */
    public r0 timer;
    public TablePlayer player;
    public RoundState round;
    public PlayerPosition position;
    /**
     * Index order is the order along the hand used by createLayout, and the index playCard,
     * notifyTableSelect and the listeners pass around.
     */
    public f.a.a.z.a<BaseCard> cards;
    /**
     * -1 means no card is selected; reset, playCard and createSneakBoomAction put it back to -1.
     */
    public int selectedIndex = -1;
    public float zeusScale;
    public l_2 zeusFigurinePos;

    public PlayerHand(GameplayScreen table, RoundState round, PlayerPosition position, AvatarWidget avatar, f.a.a.y.a.k.e_2 zeusHolder) {
        this.table = table;
        this.position = position;
        this.round = round;
        this.cards = new f.a.a.z.a<>();
        this.timer = new r0();
        this.avatar = avatar;
        this.zeusHolder = zeusHolder;
        l_2 avatarSectionPos = this.position.getAvatarSectionPosition();
        l_2 zeusFigurinePosition = this.position.getZeusHolderImagePosition();
        this.handStartPos = this.position.getHandStartPos();
        this.handRotation = this.position.getHandRotation();
        this.handScale = this.position.getHandScale();
        this.zeusScale = this.position.getZeusFigurineScaleFactor();
        this.zeusFigurinePos = this.position.getPlaceZeusFigurinePosition();
        // avatar goes to the avatar-section position, and zeusHolder to the Zeus holder
        // position.
        this.avatar.U0(this.position.getAvatarSectionScale());
        this.avatar.S0(avatarSectionPos.a, avatarSectionPos.b, 1);
        this.zeusHolder.P0(1);
        // Each of p0 and f0 is multiplied by zeusScale once, here; 80 with a scale of 0.5 becomes
        // 40.
        zeusHolder.W0(this.zeusHolder.p0() * this.zeusScale, this.zeusHolder.f0() * this.zeusScale);
        this.zeusHolder.S0(zeusFigurinePosition.a, zeusFigurinePosition.b, 1);
    }

    /**
     * Read from position on every call, while getPlaceZeusFigurinePosition returns the value
     * cached in the constructor.
     */
    public l_2 getZeusHolderImagePosition() {
        return this.position.getZeusHolderImagePosition();
    }

    public l_2 getPlaceZeusFigurinePosition() {
        return this.zeusFigurinePos;
    }

    public void clear() {
        this.avatar.Z0(false);
        this.zeusHolder.Z0(false);
    }

    public void setActive(boolean active) {
        // Uses setTurnActive, not Z0 as showSeat and clear do.
        this.avatar.setTurnActive(active);
    }

    public void setPlayer(TablePlayer player) {
        this.player = player;
    }

    public void showSeat() {
        this.avatar.Z0(true);
        this.zeusHolder.Z0(true);
    }

    public void cancelSneak() {
        this.timer.a();
        this.timer.h();
    }

    public final void showCard(BaseCard card) {
        table.showCard(card);
    }

    public void selectCard(BaseCard selectedCard) {
        // Clicks are ignored unless the round state is 0.
        if (round.getState() != 0) return;
        for (int i = 0; i < cards.b; i++) {
            BaseCard card = cards.get(i);
            // Clicking the card that is already selected clears selectedIndex to -1, because the
            // toggle below flips it back.
            if (card == selectedCard) selectedIndex = card.isSelected() ? -1 : i;
            // Only one card may stay selected: every other selected card is lowered back.
            if (card.isSelected() && selectedCard != card) card.toggleSelected();
            // Renumbers each card with c1 one above the u0 of the card before it, as createLayout
            // does.
            if (i > 0) {
                cards.get(i).c1(cards.get(i - 1).u0() + 1);
            }
        }
        selectedCard.toggleSelected();
        if (selectedCard.isSelected()) {
            // Gives the newly selected card the u0 of the last card, which the loop has just set.
            // Example: clicking index 2 while index 1 is selected lowers 1, sets selectedIndex to
            // 2 and toggles 2 on.
            selectedCard.c1(cards.get(cards.b - 1).u0());
        }
        // The play button shows only while the clicked card is selected after its toggle.
        this.table.setPlayButtonVisible(selectedCard.isSelected());
        Effects.audio.play(this.table.getAssets().q(Assets.SOUND_CARD_CHOOSE), 1.0F);
    }

    public void reset() {
        // G0 runs on every card before the array is emptied, so no card view is left behind with a
        // cleared hand.
        for (BaseCard c : cards) c.G0();
        cards.clear();
        this.selectedIndex = -1;
        this.setActive(false);
        this.cancelSneak();
    }

    public final void fadeOutLastPlayed() {
        // Only the p1().n() entry of the dim stage is affected; when p1 is empty nothing happens.
        b_2 lastPlayed = this.table.getDimStage().p1().isEmpty() ? null : (b_2) this.table.getDimStage().p1().n();
        if (lastPlayed != null)
            lastPlayed.T(f.a.a.y.a.j.a.P(f.a.a.y.a.j.a.w(f.a.a.y.a.j.a.f(Color.DARK_GRAY, 15), f.a.a.y.a.j.a.k(20)), f.a.a.y.a.j.a.B()));
    }

    public final void notifyTableSelect(final int index) {
        this.table.chooseCard(this, index);
    }

    public void updatePlayerName() {
        if (this.player == null) return;
        if (this.avatar != null) {
            this.avatar.setPlayerName(this.player.getPlayerName());
        }
    }

    public f.a.a.y.a.a arrangeCards() {
        return createLayout(0.3f);
    }

    public f.a.a.y.a.a createLayout(float duration) {
        i_2 group = f.a.a.y.a.j.a.u();
        // The bottom seat uses LARGE_SIZE and every other seat SMALL_SIZE; only the a component is
        // used as the step between cards.
        l_2 cardIconSize = this.position == PlayerPosition.BOTTOM_PLAYER ? BaseCard.LARGE_SIZE : BaseCard.SMALL_SIZE;
        float cardWidth = cardIconSize.a;
        float delta = 0f;
        float maxWidth = this.position == PlayerPosition.BOTTOM_PLAYER ? this.table.width * 0.66f : this.table.width * 0.293f;
        // overlap the cards when they do not fit into the available width
        if (maxWidth - cards.b * cardWidth < 0) {
            // A negative delta makes the whole hand span exactly maxWidth: 5 cards of 150 in 600
            // give delta -37.5, a step of 112.5, and a span of 4 × 112.5 + 150 = 600. With no
            // cards delta stays 0 and an empty group is returned.
            delta = (maxWidth - cards.b * cardWidth) / (cards.b - 1);
        }
        // Both branches equal (n - 1) / 2 steps, which centres the middle of the hand on
        // handStartPos: 5 cards at step 112.5 sit at -225, -112.5, 0, 112.5 and 225; 4 cards at
        // step 100 sit at -150, -50, 50 and 150.
        float startOffset = cards.b % 2 != 0 ? (float) ((cardWidth + delta) * Math.floor(cards.b * 1f / 2f)) : ((cards.b - 1) * ((cardWidth + delta) / 2f));
        for (int i = 0; i < cards.b; i++) {
            l_2 cardPos = new l_2(0, 0);
            // Top and bottom seats spread the cards along x; left and right seats spread them
            // along y with the same step.
            switch (position) {
                case BOTTOM_PLAYER:
                case TOP_PLAYER:
                    cardPos = new l_2(handStartPos.a + (cardIconSize.a + delta) * i - startOffset, handStartPos.b);
                    break;
                case LEFT_PLAYER:
                case RIGHT_PLAYER:
                    cardPos = new l_2(handStartPos.a, handStartPos.b + (cardIconSize.a + delta) * i - startOffset);
                    break;

            }
            BaseCard c = cards.get(i);
            // Each card gets its own move, rotation and scale over the same duration, bound to it
            // with f before it joins group.
            h_2 cardPositionAction = f.a.a.y.a.j.a.s(cardPos.a, cardPos.b, 1, duration);
            f.a.a.y.a.j.o_2 cardRotationAction = f.a.a.y.a.j.a.H(handRotation, duration);
            f.a.a.y.a.j.q cardScaleAction = f.a.a.y.a.j.a.L(handScale, handScale, duration);
            i_2 cardAction = f.a.a.y.a.j.a.x(cardPositionAction, cardRotationAction, cardScaleAction);
            cardAction.f(c);
            group.i(cardAction);
            if (i > 0) {
                cards.get(i).c1(cards.get(i - 1).u0() + 1);
            }
        }
        return group;
    }

    public PlayerPosition getPlayerPosition() {
        return this.position;
    }

    public AvatarWidget getAvatar() {
        return this.avatar;
    }

    public f.a.a.z.a<BaseCard> getCards() {
        return cards;
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    public float getZeusFigurineScale() {
        return this.zeusScale;
    }

    public f.a.a.y.a.a disableCards() {
        i_2 group = f.a.a.y.a.j.a.u();
        for (FlippableCard card : cards) {
            // Passes LIGHT_GRAY to f, while createMatchingHighlights and createCardListeners pass
            // WHITE; X is called on the card when the action runs.
            i_2 cardAction = f.a.a.y.a.j.a.w(f.a.a.y.a.j.a.J(card::X), f.a.a.y.a.j.a.f(Color.LIGHT_GRAY, 0.3f));
            cardAction.f(card);
            group.i(cardAction);
        }
        return group;
    }

    public f.a.a.y.a.a createCardGroup(Card newCard, float duration, boolean faceUp) {
        if (newCard == null) return f.a.a.y.a.j.a.N();
        BaseCard actor = newCard.createView(this.table.getAssets());
        actor.U0(0.32f);
        // The new view starts at the deck's r0(1), t0(1) and at scale 0.32, so the layout action
        // slides and scales it from there.
        actor.S0(this.table.getDeck().r0(1), this.table.getDeck().t0(1), 1);
        this.table.getChildrenOnlyStage().g1(actor);

        // Must precede createLayout below, which reads cards when it is built and so lays out the
        // new card in its slot.
        this.cards.b(actor);

        i_2 group = f.a.a.y.a.j.a.N();
        i_2 cardGroup = f.a.a.y.a.j.a.u();
        i_2 slideIn = f.a.a.y.a.j.a.v(createLayout(duration));
        slideIn.i(f.a.a.y.a.j.a.J(() ->
                Effects.audio.play(this.table.getAssets().q(Assets.SOUND_CARD_SLIDE), 1.0F)));
        // Only a face-up card for the bottom seat flips here; revealCards flips every card of the
        // hand.
        if (this.position == PlayerPosition.BOTTOM_PLAYER && faceUp)
            slideIn.i(actor.flipAction(handScale, handScale));

        cardGroup.i(slideIn);
        // The deck size is read now. In drawCard that is after the round's drawCard, so the count
        // already excludes this card.
        cardGroup.i(this.table.getDeck().createSetCountAction(this.round.getDeckSize()));
        group.i(cardGroup);
        return group;
    }

    public f.a.a.y.a.a drawCard() {
        // A null from round.drawCard gives an empty action and leaves cards unchanged.
        return createCardGroup(this.round.drawCard(), 0.3f, true);
    }

    public f.a.a.y.a.a createMatchingHighlights(int value) {
        i_2 group = f.a.a.y.a.j.a.u();
        int i = 0;
        for (BaseCard c : cards) {
            // Only NUMBER cards with the given value get an action; i counts every card, so k is
            // the card's index in cards. Hand [5, god card, 5] with value 5 gives actions for
            // indexes 0 and 2.
            if (c.getDefinition().getGodType() == GodType.NUMBER && ((NumberCard) c.getDefinition()).getValue() == value) {
                final int k = i;

                // When the action runs, X is called and the CardSelectListener is added, so the
                // card only sends its index to the table after its highlight has played.
                i_2 highlightAction = f.a.a.y.a.j.a.x(f.a.a.y.a.j.a.m(0, 20, 0.3f),
                        f.a.a.y.a.j.a.f(Color.WHITE, 0.3f),
                        f.a.a.y.a.j.a.J(() -> {
                            c.X();
                            c.U(new CardSelectListener(this, k));
                        }));
                highlightAction.f(c);
                group.i(highlightAction);
            }
            i++;
        }
        return group;
    }

    public f.a.a.y.a.a createCardListeners() {
        i_2 group = f.a.a.y.a.j.a.u();

        for (BaseCard card : cards) {
            d_2 colorAction = f.a.a.y.a.j.a.f(Color.WHITE, 0.3f);
            f.a.a.y.a.j.a.V(card, colorAction);
            group.i(colorAction);
            card.X();
            // Every card gets a listener, with no check of the seat.
            card.U(new f.a.a.y.a.l.a(20, 0.4f, 0.75f, 0.15f) {
                @Override
                public boolean c(b_2 actor, float x, float y) {
                    // Showing a copy through showCard applies only to non-number cards; c returns
                    // true in every case.
                    if (card.getDefinition().getGodType() != GodType.NUMBER)
                        PlayerHand.this.showCard(card.copy());
                    return true;
                }

                @Override
                public void g(f.a.a.y.a.f_2 event, float x, float y, int pointer, int button) {
                    PlayerHand.this.selectCard(card);
                }
            });
        }
        return group;
    }

    public f.a.a.y.a.a revealCards() {
        i_2 group = f.a.a.y.a.j.a.u();
        for (FlippableCard card : cards) {
            group.i(card.flipAction(handScale, handScale));
        }
        return group;
    }

    public f.a.a.y.a.a createPlayCardAction(BaseCard c) {
        // Runs while c is not yet on the dim stage, since g1(c) only happens once the action
        // plays, so the card played before c is the one that fades.
        this.fadeOutLastPlayed();
        this.cards.s(c, true);
        f.a.a.r.b_2 sound;
        f.a.a.r.b_2[] sounds = new f.a.a.r.b_2[]{this.table.getAssets().q(Assets.SOUND_CARD_PLACE_1), this.table.getAssets().q(Assets.SOUND_CARD_PLACE_2), this.table.getAssets().q(Assets.SOUND_CARD_PLACE_3)};
        // The sound is picked when this method runs, not when the action plays.
        sound = sounds[f.a.a.w.f_2.l(0, sounds.length - 1)];
        i_2 playAction = f.a.a.y.a.j.a.N();
        playAction.i(f.a.a.y.a.j.a.J(() -> {
            c.showFace();
            this.table.getDimStage().g1(c);
        }));
        // c ends at panelPosition at scale 0.416, with the rotation F gets from f_2.l(-180, 180)
        // times f_2.k(0, 1).
        i_2 moveAction = f.a.a.y.a.j.a.y(
                f.a.a.y.a.j.a.J(() -> Effects.audio.play(sound, 1.0F)),
                f.a.a.y.a.j.a.s(this.table.panelPosition.a, this.table.panelPosition.b, 1, 0.3f),
                f.a.a.y.a.j.a.L(0.416f, 0.416f, 0.3f),
                f.a.a.y.a.j.a.F(f.a.a.w.f_2.l(-180, 180) * f.a.a.w.f_2.k(0, 1), 0.2f)
        );
        moveAction.f(c);
        playAction.i(moveAction);
        return playAction;
    }

    public f.a.a.y.a.a playCard(int index, boolean notifyPlace) {
        i_2 playAction = f.a.a.y.a.j.a.N();
        // An index past the hand returns the empty action and leaves cards and selectedIndex
        // unchanged.
        if (index >= this.cards.b) return playAction;
        BaseCard selectedCard = this.cards.get(index);
        // Must come before arrangeCards, which reads cards when it is built and so sees the
        // hand after cards.s has run.
        playAction.i(this.createPlayCardAction(selectedCard));
        // onCardPlayed gets the index c had before createPlayCardAction removed it from cards.
        if (notifyPlace) round.onCardPlayed(index);

        playAction.i(this.arrangeCards());
        playAction.i(selectedCard.buildAction(this.table, this.table.getRound()));
        // The Zeus marker follows a new owner once the card has played.
        playAction.i(this.table.moveOwnerMarker());

        this.selectedIndex = -1;
        return playAction;
    }

    public f.a.a.y.a.a scheduleSneak() {
        // Both values are read from player now, so the task later queued uses them as they are at
        // this call.
        float reactionTime = player.getSneakReactionTime(round);
        final int cardIndex = player.getSneakCardIndex(round);
        // No sneak for the bottom seat, a reaction time of 0 or less, or an index outside the
        // player's holding cards; the index is checked against those cards, not against cards.
        if (position == PlayerPosition.BOTTOM_PLAYER
                || reactionTime <= 0 || cardIndex < 0 || cardIndex >= player.getHoldingCards().size())
            return f.a.a.y.a.j.a.N();

        // The task is only queued when this action plays, not when it is built; cancelSneak acts
        // on the same timer.
        return f.a.a.y.a.j.a.J(() -> {

            this.timer.e(new CardSelectTask(this, cardIndex), reactionTime);
            this.timer.g();
        });
    }

    public f.a.a.y.a.a createSneakBoomAction(int cardIndex) {
        i_2 playAction = f.a.a.y.a.j.a.N();
        // Same bound as playCard: an index past cards.b plays nothing.
        if (cardIndex >= cards.b) return playAction;
        f.a.a.q.e_2 assetProvider = table.getAssets();
        BaseCard card = cards.get(cardIndex);
        this.cards.s(card, true);
        // B0 gets the card's centre, p0 / 2 and f0 / 2, and the background is then placed on that
        // point.
        l_2 cardCenter = new l_2(card.p0() / 2, card.f0() / 2);
        card.B0(cardCenter);

        b_2 background = SceneHelper.createImage(assetProvider.q(Assets.ATLAS_GAMEPLAY).k("sneakHand"));
        ParticleWidget particleWidget = new ParticleWidget(g_2.e.b("Particles/sneakBoom.p"), assetProvider.q(Assets.ATLAS_PARTICLES), 0);
        particleWidget.S0(table.panelPosition.a, table.panelPosition.b, 1);

        background.P0(1);
        // The right seat always uses 45 for the background, whatever its handRotation is.
        if (this.position == PlayerPosition.RIGHT_PLAYER) background.T0(45f);
        else background.T0(this.handRotation);
        background.U0(2.5f);
        background.S0(cardCenter.a, cardCenter.b, 1);
        // K().a is set to 0 before the background goes on the dim stage; effectAction then starts
        // with j(0.2).
        background.K().a = 0f;
        this.table.getDimStage().g1(background);
        this.table.getDimStage().g1(particleWidget);

        // particleWidget.start is the second step of P, after the first step that scales the
        // background to 1.2 and moves it to panelPosition.
        i_2 effectAction = f.a.a.y.a.j.a.P(f.a.a.y.a.j.a.x(
                f.a.a.y.a.j.a.j(0.2f),
                f.a.a.y.a.j.a.L(1.2f, 1.2f, 0.25f),
                f.a.a.y.a.j.a.t(this.table.panelPosition.a, this.table.panelPosition.b, 1, 0.25f, f.a.a.w.e_2.h)
                ),
                f.a.a.y.a.j.a.J(particleWidget::start)
        );
        effectAction.f(background);

        i_2 playCardAction = f.a.a.y.a.j.a.x(
                f.a.a.y.a.j.a.t(this.table.panelPosition.a, this.table.panelPosition.b, 1, 0.25f, f.a.a.w.e_2.h),
                f.a.a.y.a.j.a.L(0.416f, 0.416f, 0.25f),
                f.a.a.y.a.j.a.F(f.a.a.w.f_2.l(-180, 180), 0.175f)
        );
        playCardAction.f(card);

        playAction.i(f.a.a.y.a.j.a.J(() -> {
            card.showFace();
            this.table.getDimStage().g1(card);
        }));
        playAction.i(f.a.a.y.a.j.a.x(
                f.a.a.y.a.j.a.J(() -> Effects.audio.play(this.table.getAssets().q(Assets.SOUND_SNEAK), 1.0F)),
                effectAction,
                playCardAction
        ));
        playAction.i(f.a.a.y.a.j.a.h(0.3f));
        // Removes the background after its 0.3 s fade; the particle widget is removed at once.
        playAction.i(f.a.a.y.a.j.a.w(
                f.a.a.y.a.j.a.b(
                        f.a.a.y.a.j.a.P(
                                f.a.a.y.a.j.a.k(0.3f),
                                f.a.a.y.a.j.a.C(background)),
                        background),
                f.a.a.y.a.j.a.C(particleWidget)
        ));

        // Built now, from the hand that no longer holds card, like the relayout in playCard.
        playAction.i(arrangeCards());
        playAction.i(card.buildAction(this.table, this.table.getRound()));
        // Cleared here as in playCard, because the hand no longer holds the card that was played.
        this.selectedIndex = -1;
        return playAction;
    }
}
