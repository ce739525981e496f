package app.ui;

import MVC.Models.GameTable.TablePlayer;

import app.GameHarness;
import app.core.RoundState;
import app.game.GameScreen;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertNotNull;

/** Taps through the menu and the setup, and ends a round quickly, for MenuTest and SummaryTest. */
abstract class TableFlow extends GameHarness {

    RoundState model() {
        return GameScreen.instance.tableModel;
    }

    /** Taps the last shown actor whose line has the text: panels and dialogs come after what they cover. */
    void tapLast(String text) {
        Matcher m = Pattern.compile("(?m)^\\s*\\S+ (-?\\d+) (-?\\d+) (\\d+) (\\d+).*" + Pattern.quote(text)).matcher(host.dump());
        float[] box = null;
        while (m.find()) {
            box = new float[]{Float.parseFloat(m.group(1)), Float.parseFloat(m.group(2)),
                    Float.parseFloat(m.group(3)), Float.parseFloat(m.group(4))};
        }
        assertNotNull("not on screen: " + text + "\n" + host.dump(), box);
        host.tap(box[0] + box[2] / 2, box[1] + box[3] / 2);
        host.step(1);
    }

    /** Menu Play, then the player count and bet in the setup, then its Play; lets the deal run. */
    void startGame(int players, String bet) {
        tap("text \"PLAY\"");
        tap("text \"" + players + "\"");
        tap("text \"" + bet + "\"");
        tapLast("text \"PLAY\"");
        host.step(5);
    }

    /** The player plays a card by taps; then the deck and hands are emptied and Zeus given to owner, so the round ends. */
    void endRound(int owner) {
        host.tap(200, 160);
        host.step(0.5f);
        tap("PLAY CARD");
        model().deck.clear();
        for (TablePlayer player : model().getPlayers()) player.getHoldingCards().clear();
        model().table.ownerIndex = owner;
        host.step(9);
    }
}
