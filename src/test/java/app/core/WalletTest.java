/*
 * Checks that coins and settings persist in the wallet file. One test restarts the whole game on a
 * new host and reads the values back through the screen and the wallet. The other points the
 * wallet.file property at a fresh path, expects defaults there, and expects the first file to keep
 * its own values.
 */
package app.core;

import ads.AdsService;
import app.GameHarness;
import app.audio.Effects;
import app.game.GameScreen;
import app.nickname.Wallet;

import com.badlogic.gdx.backends.console.ConsoleHost;

import launcher.core.main.MainGame;

import org.junit.Test;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class WalletTest extends GameHarness {

    @Test
    public void coinsAndSettingsSurviveARestart() throws IOException {
        GameScreen.instance.setCoins(1234567);
        // No purchase can happen here: flags written into the file by hand stay unpaid.
        Files.write(Wallet.file(), "premium=true\nunlocked=true\n".getBytes(), StandardOpenOption.APPEND);
        Effects.instance.setSoundOn(false);
        Wallet.setCardGodOn(false);
        host = new ConsoleHost(new MainGame(new AdsService()));
        host.step(3);
        // 1234567 formats as 1.2M, so finding this text shows the coin count came back after the
        // restart.
        find("text \"1.2M\"");
        assertFalse(Wallet.isSoundOn());
        assertFalse(Wallet.isCardGodOn());
        assertTrue(Wallet.isMusicOn());
        assertFalse(Wallet.isPremium() || Wallet.isUnlocked());
    }

    @Test
    public void anotherFileStartsFromTheDefaultsAndTheFirstComesBack() {
        Wallet.setCoins(900);
        String first = System.getProperty("wallet.file");
        System.setProperty("wallet.file", folder.getRoot() + "/not/yet/there.properties");
        // The new file does not exist yet, so defaults are expected: 500 coins, every switch on,
        // first run and English.
        assertEquals(500, Wallet.getBalance());
        assertTrue(Wallet.isSoundOn() && Wallet.isMusicOn() && Wallet.isCardGodOn() && Wallet.isFirstRun());
        assertEquals("en", Wallet.getLanguage());
        Wallet.setTutorialSeen(true);
        Wallet.setLanguage("vi");
        assertFalse(Wallet.isFirstRun());
        // Restoring the property must bring back the first file's 900 coins and first-run state,
        // untouched by what was written to the other file.
        System.setProperty("wallet.file", first);
        assertEquals(900, Wallet.getCoins());
        assertTrue(Wallet.isFirstRun());
        assertEquals("en", Wallet.getLanguage());
    }
}
