/*
 * Drives the real card table through taps and frame steps on the harness host, and reads results
 * back from text dumps of the screen. Helpers find dump lines by regular expression, read a line's
 * box as x, y, width and height, and tap or hold its centre. The model behind GameScreen.instance
 * is read, and sometimes changed before a play, to set up totals, hands and deck order. Each test
 * starts a game of the human against one opponent, then plays and watches the opponent answer.
 */
package app.gameplay;

import app.GameHarness;
import app.core.RoundState;
import app.game.GameScreen;
import app.god.*;
import app.nickname.Strings;
import app.nickname.Wallet;
import game.card.RadianceCard;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.*;

/** The card table, each job from the menu's PLAY on, driven by taps. */
public class TableTest extends GameHarness {
    /** The score label and a label raised over it (in the effects layer), followed by the text. */
    private static final String SCORE = "^    d_2 .*\\n      g_2 .*text \"", RAISED = "^      d_2 .*\\n        g_2 .*text \"";

    /**
     * This is the live model behind the table, so changes made here reach the game being shown.
     */
    private RoundState round() {
        return GameScreen.instance.tableModel;
    }

    /**
     * Returns the seat's live hand list, not a copy; tests that need the earlier contents copy it
     * first.
     */
    private List<Card> hand(int player) {
        return round().getPlayer(player).getHoldingCards();
    }

    /** Menu PLAY, sneak mode if asked, the setup panel's PLAY, then the given seconds. */
    private void start(boolean sneak, float seconds) {
        tap("PLAY");
        if (sneak) tap("checkboxOff");
        List<String> play = lines(".*TextButton .*text \"PLAY\"");
        // Several lines can match PLAY, and the last one listed is taken as the setup panel's
        // button.
        tapLine(play.get(play.size() - 1));
        host.step(seconds);
    }

    private List<String> lines(String regex) {
        List<String> out = new ArrayList<>();
        // (?m) lets ^ and $ match at each line, so every whole matching line of the dump is
        // collected in order.
        Matcher m = Pattern.compile("(?m)^" + regex + ".*$").matcher(host.dump());
        while (m.find()) out.add(m.group());
        return out;
    }

    private static Matcher match(String text, String regex) {
        Matcher m = Pattern.compile("(?m)" + regex).matcher(text);
        // Returns null when nothing matches, and callers treat that as a negative result.
        return m.find() ? m : null;
    }

    private String text(String regex) {
        Matcher m = match(host.dump(), regex);
        return m == null ? null : m.group(1);
    }

    private static float[] box(String line) {
        // Reads the four integers after a line's first token; tapLine and holdLine use them as x,
        // y, width and height and aim at the centre.
        Matcher m = match(line, "^\\s*\\S+ (-?\\d+) (-?\\d+) (\\d+) (\\d+)");
        float[] b = new float[4];
        for (int i = 0; i < 4; i++) b[i] = Float.parseFloat(m.group(i + 1));
        return b;
    }

    private void tapLine(String line) {
        float[] b = box(line);
        host.tap(b[0] + b[2] / 2, b[1] + b[3] / 2);
        // The 0.3 s step after each tap lets the tap's effect show in the next dump.
        host.step(0.3f);
    }

    private void holdLine(String line) {
        float[] b = box(line);
        host.hold(b[0] + b[2] / 2, b[1] + b[3] / 2, 1);
    }

    /** The human's cards left to right, by their face image (154 x 224 at hand scale). */
    private List<String> cards() {
        List<String> h = lines(" {10}e_2 -?\\d+ -?\\d+ 154 224 region");
        // Sorting by x gives left-to-right order, whatever order the dump lists the cards in.
        h.sort((a, b) -> Float.compare(box(a)[0], box(b)[0]));
        return h;
    }

    private String playCard() {
        return Strings.get("play_card").toUpperCase();
    }

    /** Taps the human's card at the index, then Play; 0.6 s pass. */
    private void play(int index) {
        tapLine(cards().get(index));
        tapLine(lines(".*TextButton .*text \"" + playCard() + "\"").get(0));
    }

    private String deckCount() {
        // Reads the number in the label line directly under the CardWidget line.
        return text("CardWidget .*\\n\\s+g_2 .*text \"(\\d+)\"");
    }

    /** Name under the avatar that shows the turn layer. */
    private String glowing() {
        return text("currentTurnLayer\\n\\s+g_2 .*text \"([^\"]*)\"");
    }

    private static String face(Card card) {
        // Builds the region name a card's face is expected to use: number cards by value, gods by
        // card name.
        return card instanceof NumberCard ? "NumberCard " + ((NumberCard) card).getValue() : card.getCardName();
    }

    private static int firstNumber(List<Card> cards) {
        for (int i = 0; i < cards.size(); i++) if (cards.get(i) instanceof NumberCard) return i;
        throw new AssertionError("no number card in " + cards);
    }

    private static int value(Card card) {
        return card instanceof NumberCard ? ((NumberCard) card).getValue() : -1;
    }

    private void until(String what, BooleanSupplier done) {
        // At most 200 steps of 0.1 s, so a condition gets 20 s of game time before the assertion
        // fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) host.step(0.1f);
        assertTrue(what, done.getAsBoolean());
    }

    private boolean humanIdle() {
        // The human counts as idle only when its name carries the turn glow and v0 on the table
        // view's action group returns false.
        return "You".equals(glowing()) && !GameScreen.instance.tableView.actionGroup.v0();
    }

    /** The dumps of frames a twentieth of a second apart, until the human may play again. */
    private String watch() {
        StringBuilder frames = new StringBuilder();
        // At least two frames are always recorded, so a turn that is already idle still gets
        // watched; the cap is 400 × 0.05 s = 20 s.
        for (int i = 0; i < 400 && (i < 2 || !humanIdle()); i++) {
            host.step(0.05f);
            frames.append(host.dump());
        }
        assertTrue("the human's turn comes back", humanIdle());
        return frames.toString();
    }

    @Test
    public void dealsRoundRobinWithTheHumanHandFaceUp() {
        start(false, 0);
        String order = "";
        // 240 steps of 1/60 s cover 4 s of dealing. Each step appends H when the human's face-up
        // count grows and A when the 62 x 89 count grows, so the string records the deal order.
        for (int i = 0, mine = 0, theirs = 0; i < 240; i++) {
            host.step(1 / 60f);
            int m = cards().size(), t = lines(" {10}e_2 \\d+ \\d+ 62 89 region").size();
            order += (m > mine ? "H" : "") + (t > theirs ? "A" : "");
            mine = Math.max(mine, m);
            theirs = Math.max(theirs, t);
        }
        assertEquals("a card a seat a pass, the human first", "HAHAHAHA", order);
        // Eight cards dealt from 44 leave 36, both in the model and on the deck label.
        assertEquals(36, round().getDeckSize());
        assertEquals("36", deckCount());
        for (int i = 0; i < 4; i++) assertTrue(cards().get(i).endsWith("region " + face(hand(0).get(i))));
        assertEquals(4, lines(" {10}e_2 \\d+ \\d+ 62 89 region CardBack").size());
    }

    @Test
    public void humanLiftsDropsAndPlaysACard() {
        start(false, 4);
        float y = box(cards().get(0))[1];
        tapLine(cards().get(0));
        // A tapped card rises by 20 and the Play button appears; a second tap lowers the card and
        // hides the button.
        assertEquals(y + 20, box(cards().get(0))[1], 0.5f);
        assertTrue(shows(playCard()));
        tapLine(cards().get(0));
        assertEquals(y, box(cards().get(0))[1], 0.5f);
        assertFalse(shows(playCard()));

        Card played = hand(0).get(1);
        List<String> before = cards();
        play(1);
        assertFalse(hand(0).contains(played));
        until("a card is drawn", () -> "35".equals(deckCount()));
        host.step(0.5f);
        assertFalse("the card lies face up on the table", lines(" {8}e_2 .*region " + face(played)).isEmpty());
        // The four slots keep their x positions, and the drawn card fills the last one.
        for (int i = 0; i < 4; i++) assertEquals(box(before.get(i))[0], box(cards().get(i))[0], 0.5f);
        assertTrue(cards().get(3).endsWith("region " + face(hand(0).get(3))));

        until("the opponent's turn", () -> !"You".equals(glowing()));
        String card = cards().get(0);
        tapLine(card);
        assertEquals("no lift out of turn", card, cards().get(0));
        assertFalse("no Play out of turn", shows(playCard()));
    }

    @Test
    public void opponentPlaysACardAndDraws() {
        start(false, 4);
        // Copied before the human's play, since hand(1) is the live list the opponent plays from.
        List<Card> theirs = new ArrayList<>(hand(1));
        play(0);
        int deck = round().getDeckSize();
        watch();
        Card played = round().getLastCard();
        assertTrue(theirs.remove(played));
        // The opponent's three kept cards stay in order at the front, with its drawn card after
        // them.
        assertEquals(theirs, hand(1).subList(0, 3));
        assertEquals(String.valueOf(deck - 1), deckCount());
        assertFalse("the card lies face up on the table", lines(" {8}e_2 .*region " + face(played)).isEmpty());
        assertEquals(4, lines(" {10}e_2 \\d+ \\d+ 62 89 region CardBack").size());
    }

    @Test
    public void activeSeatGlows() {
        start(false, 4);
        assertEquals("You", glowing());
        List<String> layer = lines(" +e_2 .*region currentTurnLayer");
        assertEquals(1, layer.size());
        // The glow layer is 150 wide, and exactly one is shown, on whichever seat is to play.
        assertEquals(150, box(layer.get(0))[2], 0.5f);
        play(0);
        until("the opponent glows", () -> round().getPlayer(1).getPlayerName().equals(glowing()));
        assertEquals(1, lines(" +e_2 .*region currentTurnLayer").size());
        watch();
        assertEquals("You", glowing());
    }

    @Test
    public void scoreCountsUpToTheTotal() {
        start(false, 4);
        round().setPoints(37);
        play(firstNumber(hand(0)));
        // Formatted with two digits, so a total under ten reads as, for example, 07, as on the
        // label.
        String total = String.format("%02d", round().getTotal());
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < 120 && !total.equals(text(SCORE + "(\\d+)")); i++) {
            host.step(1 / 60f);
            shown.add(Integer.parseInt(text(SCORE + "(\\d+)")));
        }
        assertEquals(total, text(SCORE + "(\\d+)"));
        assertTrue("counts through values between: " + shown, shown.stream().distinct().count() > 3);
        // Each shown value must be no lower than the one before, so the label only ever counts
        // upward.
        for (int i = 1; i < shown.size(); i++) assertTrue(shown.toString(), shown.get(i) >= shown.get(i - 1));
    }

    private boolean markerOn(int seat) {
        List<String> marker = lines(" +OwnerPanel");
        // True only when exactly one owner panel is shown and its box equals that seat's holder
        // box, taking holders in dump order.
        return marker.size() == 1 && Arrays.equals(box(marker.get(0)), box(lines(" +e_2 .*region zeusHolder").get(seat)));
    }

    @Test
    public void zeusMarkerMovesToItsOwner() {
        start(false, 4);
        assertTrue("no marker while nobody owns Zeus", lines(" +OwnerPanel").isEmpty());
        int k = firstNumber(hand(0));
        // The human's first number card is made to land on ten: with a 4, the points are set to 6
        // and the play makes 10.
        round().setPoints(10 - value(hand(0).get(k)));
        play(k);
        // The opponent's first number card makes the next ten, so it takes Zeus.
        round().setPoints(10 - value(hand(1).get(firstNumber(hand(1)))));
        until("the marker on the human's holder", () -> markerOn(0));
        until("the marker on the opponent's holder", () -> round().getTable().getOwnerIndex() == 1 && markerOn(1));
    }

    @Test
    public void cardEffectsAnimate() {
        start(false, 4);
        List<Card> deck = round().getDeck();
        // The human draws these in turn; the opponent draws the cards between them.
        deck.add(0, new HermesCard());
        deck.add(2, new HeraCard());
        deck.add(4, new AthenaCard());
        deck.add(6, new AresCard());
        int k = firstNumber(hand(0));
        round().setPoints(10 - value(hand(0).get(k)));
        play(k);
        assertNotNull("a ten bursts out of the score", match(watch(), RAISED + "10\""));

        round().setPoints(7);
        // Hermes, drawn into the last slot, turns 7 into 70, and the score moves off to the right
        // and back in from the left.
        play(3);
        String frames = watch();
        assertNotNull("Hermes flies the score out right", match(frames, "^    d_2 6\\d\\d "));
        assertNotNull("and back in from the left", match(frames, "^    d_2 -"));
        assertNotNull(match(frames, SCORE + "70\""));

        round().setPoints(19);
        // Hera, drawn next, is played at 19 and raises a 99.
        play(3);
        frames = watch();
        assertNotNull("Hera raises a 99", match(frames, RAISED + "99\""));
        assertNotNull("the table shakes", match(frames, "^  e_2 -?[1-9]"));
        assertNull("no clouds without premium", match(frames, "Cloud"));

        List<Card> theirs = new ArrayList<>(hand(1));
        float[] avatar = box(lines(" +e_2 .*region AvatarHolder").get(1));
        // In some frame, Athena's block icon must have its centre within 2 px of the opponent's
        // avatar centre, and the opponent's hand must stay as it was.
        play(3);
        Matcher icon = Pattern.compile("(?m)^.*region blockIcon.*$").matcher(watch());
        boolean onAvatar = false;
        while (icon.find()) {
            float[] b = box(icon.group());
            onAvatar |= b[2] > 0 && Math.abs(b[0] + b[2] / 2 - avatar[0] - avatar[2] / 2) < 2 && Math.abs(b[1] + b[3] / 2 - avatar[1] - avatar[3] / 2) < 2;
        }
        assertTrue("Athena's block lands on the next seat", onAvatar);
        assertEquals("which loses its turn", theirs, hand(1));

        Wallet.setPremium(true);
        // Read before the play, while the bottom seat's fourth card view is still the Ares about
        // to be played.
        RadianceCard ares = (RadianceCard) GameScreen.instance.tableView.bottomSeat.getCards().get(3);
        play(3);
        frames = watch();
        assertFalse("the god card shines", ares.radiance.paused);
        assertNotNull("clouds with premium", match(frames, "region leftCloud"));
        assertNotNull(match(frames, "region rightCloud"));
        assertNotNull(match(frames, SCORE + "50\""));
    }

    private List<String> lifted() {
        List<String> up = new ArrayList<>(cards());
        // A lifted card sits at y 68; every other card is dropped from the list.
        up.removeIf(card -> box(card)[1] != 68);
        return up;
    }

    @Test
    public void sneakModeLetsMatchingCardsJumpIn() {
        start(true, 4);
        List<Card> mine = hand(0), theirs = hand(1);
        int v = value(theirs.get(firstNumber(theirs))), k = -1;
        // A number the opponent lacks, so nobody jumps in on it.
        for (int i = 0; i < 4; i++) {
            int n = value(mine.get(i));
            if (n > 0 && theirs.stream().noneMatch(t -> value(t) == n)) k = i;
        }
        assertTrue(mine + " against " + theirs, k >= 0);
        // Then the opponent's v makes twenty, so v is what it plays; the human draws a v.
        round().setPoints(20 - value(mine.get(k)) - v);
        round().getDeck().add(0, new NumberCard(v));
        play(k);
        until("the human's matching cards rise", () -> !lifted().isEmpty());
        for (int i = 0; i < 4; i++) assertEquals(cards().get(i), value(mine.get(i)) == v, box(cards().get(i))[1] == 68);
        host.step(0.3f);
        // The total stays at 20 while the human's matching cards are raised; the tap on one of
        // them then adds v.
        assertEquals(20, round().getTotal());
        int w = value(theirs.get(firstNumber(theirs)));
        // A w goes on top of the deck so the human draws one after its sneak, ready for the next
        // play.
        round().getDeck().add(0, new NumberCard(w));
        tapLine(lifted().get(0));
        assertEquals(20 + v, round().getTotal());
        assertNotNull("the sneak art plays", match(watch(), "region sneakHand"));
        assertEquals(String.valueOf(20 + v), text(SCORE + "(\\d+)"));

        // The human plays the w just drawn; the opponent holds one and jumps in after its reaction time.
        play(3);
        until("the sneak window opens", () -> round().getTurn().canChoose());
        assertEquals(20 + v + w, round().getTotal());
        String frames = watch();
        // The score must reach 20 + v + 2w: first the human's w, then the opponent's.
        assertNotNull("the opponent's w counts too", match(frames, SCORE + (20 + v + 2 * w) + "\""));
        assertNotNull(match(frames, "region sneakHand"));
    }

    @Test
    public void longPressEnlargesAGodCardAndATapClosesIt() {
        start(false, 4);
        holdLine(cards().get(firstNumber(hand(0))));
        // A width over 500 marks an enlarged copy, and a number card must produce none.
        assertTrue("a number card is not enlarged", lines(" +e_2 .*region (NumberCard|CardGod)").stream().noneMatch(l -> box(l)[2] > 500));
        round().getDeck().add(0, new AresCard());
        play(firstNumber(hand(0)));
        watch();
        String ares = cards().get(3);
        holdLine(ares);
        List<String> big = lines(" +e_2 .*region CardGod_Ares");
        // The enlarged Ares is expected at x 84, y 339, 552 wide and 803 high.
        assertTrue(big.toString(), big.stream().anyMatch(l -> Arrays.equals(new float[]{84, 339, 552, 803}, box(l))));
        assertEquals("the enlarged copy is Ares's own view", 2, lines(" +AresCardView .*").size());
        assertEquals("a long press does not select", ares, cards().get(3));
        assertFalse(shows(playCard()));
        // A tap low on the screen, away from the card, closes the enlarged view and leaves only
        // the hand's Ares line.
        host.tap(360, 1100);
        host.step(0.5f);
        assertEquals(Arrays.asList(ares), lines(" +e_2 .*region CardGod_Ares"));
    }
}
