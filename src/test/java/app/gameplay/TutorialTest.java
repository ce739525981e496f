/*
 * Runs the tutorial from the menu through each instruction step by tapping the screen and stepping
 * time. It checks the instruction text, whether the step's mask has a hole, and the running total.
 * next taps the shade to advance, and playPointedCard follows the pointing hand and plays that
 * card. The seconds passed to next must cover each step's animations before the next check. The
 * second test checks that Skip asks first, freezes the table while the dialog is open, and resumes
 * it on No.
 */
package app.gameplay;

import app.GameHarness;
import app.nickname.Strings;
import app.nickname.Wallet;

import org.junit.Test;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TutorialTest extends GameHarness {
    /**
     * Captures the two numbers just before a mask region; a mask line with both numbers positive
     * counts as a hole cut into the mask.
     */
    private static final Pattern HOLE = Pattern.compile(" (\\d+) (\\d+) region mask(Rect|Circle)");

    /** Taps the shade (the step's mask or the intro) and lets the next step come in. */
    private void next(float seconds) {
        host.tap(360, 640);
        host.step(seconds);
    }

    /** The step's instruction shows, with a hole cut into its mask when hole is true. */
    private void expect(String key, boolean hole) {
        String screen = host.dump();
        assertTrue(key + "\n" + screen, screen.contains("text \"" + Strings.get(key) + "\""));
        boolean cut = false;
        for (Matcher m = HOLE.matcher(screen); m.find(); ) {
            cut |= Integer.parseInt(m.group(1)) > 0 && Integer.parseInt(m.group(2)) > 0;
        }
        assertEquals(key, hole, cut);
    }

    /** Taps the card the pointing hand points at (the hand's top-left corner), then PLAY CARD. */
    private void playPointedCard() {
        float[] hand = find("region pointHand");
        host.tap(hand[0], hand[1] + hand[3]);
        host.step(1);
        tap(Strings.get("play_card").toUpperCase());
        host.step(3);
    }

    private void total(String shown) {
        assertTrue(shown + "\n" + host.dump(), shows("text \"" + shown + "\""));
    }

    @Test
    public void tutorialRunsFromTheMenuToTheEnd() {
        assertTrue(Wallet.isFirstRun());
        tap("TUTORIAL");
        host.step(5);
        expect("tutorial_intro", false);
        // The first run shows no Skip; the second run at the end expects it.
        assertFalse(shows("text \"" + Strings.get("skip") + "\""));

        next(7);
        expect("tutorial_step_1_1_1", true);
        next(4);
        expect("tutorial_step_1_1_2", true);
        next(4);
        expect("tutorial_step_1_2", true);
        next(4);
        expect("tutorial_step_1_3", true);
        next(4);
        expect("tutorial_step_1_4", true);
        next(4);
        expect("tutorial_step_1_5", true);
        next(4);
        playPointedCard();
        expect("tutorial_step_1_6", true);
        // The label shows totals with two digits, so the human's first play of three reads 03.
        total("03");
        // The opponents play their scripted 2, 1 and 2.
        next(9);
        expect("tutorial_step_2_1", true);
        // 3 plus the scripted 2, 1 and 2 gives 08.
        total("08");
        next(4);
        playPointedCard();
        host.step(5);
        total("14");
        playPointedCard();
        expect("tutorial_step_3_2", true);
        total("20");
        // The next opponent steals Zeus with Artemis; the other two play 4 and 3.
        next(6);
        expect("tutorial_step_3_3", true);
        next(9);
        expect("tutorial_step_4_1_1", false);
        // From 20, Artemis takes Zeus without changing the total, and the 4 and 3 bring it to 27.
        total("27");
        next(4);
        expect("tutorial_step_4_1_2", true);
        next(4);
        expect("tutorial_step_4_1_3", true);
        next(4);
        expect("tutorial_step_4_2", true);
        next(4);
        playPointedCard();
        expect("tutorial_step_5_1", true);
        total("30");
        next(4);
        expect("tutorial_step_5_2", true);
        find("text \"" + Strings.get("summary").toUpperCase() + "\"");
        next(4);
        expect("tutorial_step_5_3", true);
        next(4);
        assertTrue(host.dump().startsWith("PlayerScreen"));
        // Finishing the tutorial clears the first-run flag.
        assertFalse(Wallet.isFirstRun());

        // A second run starts again from the intro, now with Skip.
        tap("TUTORIAL");
        host.step(5);
        expect("tutorial_intro", false);
        find("text \"" + Strings.get("skip") + "\"");
    }

    @Test
    public void skipAsksFirstAndNoResumesThePausedTable() {
        // Marking the tutorial seen clears first run, so Skip is offered at once.
        Wallet.setTutorialSeen(true);
        tap("TUTORIAL");
        host.step(5);
        next(7);
        // Six more taps reach the step where a card is played, as in the first test.
        for (int i = 0; i < 6; i++) {
            next(4);
        }
        playPointedCard();
        // Skip while the opponents play: nothing moves under the dialog.
        next(1);
        tap(Strings.get("skip"));
        find("text \"" + Strings.get("skipConfirm").toUpperCase() + "\"");
        host.step(1);
        String paused = host.dump();
        host.step(5);
        assertEquals(paused, host.dump());
        tap(Strings.get("no").toUpperCase());
        host.step(1);
        assertFalse(shows(Strings.get("skipConfirm").toUpperCase()));
        // After No, the opponents finish and step 2_1 shows with total 08, just as without the
        // pause.
        host.step(8);
        expect("tutorial_step_2_1", true);
        total("08");

        tap(Strings.get("skip"));
        host.step(1);
        tap(Strings.get("yes").toUpperCase());
        host.step(1);
        // Yes leaves the tutorial for the player screen.
        assertTrue(host.dump().startsWith("PlayerScreen"));
    }
}
