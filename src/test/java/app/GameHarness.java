package app;

import ads.AdsService;

import app.nickname.Wallet;

import com.badlogic.gdx.backends.console.ConsoleHost;

import launcher.core.main.MainGame;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.fail;

/**
 * Starts the game as the launcher does, in the console host, with a fresh wallet file, and finds
 * what the screen shows through the host's dump.
 */
public abstract class GameHarness {
    private static final Pattern LINE = Pattern.compile("^\\s*(\\S+) (-?\\d+) (-?\\d+) (\\d+) (\\d+)(.*)$", Pattern.MULTILINE);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    protected AdsService ads;
    protected ConsoleHost host;

    @Before
    public void startGame() throws IOException {
        System.setProperty("wallet.file", folder.newFile("wallet.properties").getPath());
        f.a.a.w.f_2.random.setSeed(7);
        Wallet.setPremium(false);
        ads = new AdsService();
        host = new ConsoleHost(new MainGame(ads));
        host.step(3);
    }

    /** x, y, width and height of the first shown actor whose dump line contains the given text. */
    protected float[] find(String text) {
        Matcher m = LINE.matcher(host.dump());
        while (m.find()) {
            if (m.group(6).contains(text)) {
                return new float[]{Float.parseFloat(m.group(2)), Float.parseFloat(m.group(3)),
                        Float.parseFloat(m.group(4)), Float.parseFloat(m.group(5))};
            }
        }
        fail("not on screen: " + text + "\n" + host.dump());
        return null;
    }

    protected boolean shows(String text) {
        return host.dump().contains(text);
    }

    /** Taps the middle of the first shown actor whose dump line contains the text, then lets a second run. */
    protected void tap(String text) {
        float[] box = find(text);
        host.tap(box[0] + box[2] / 2, box[1] + box[3] / 2);
        host.step(1);
    }
}
