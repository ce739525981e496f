/*
 * Stores the coin count, the sound, music and cardGod switches, the language and the tutorial flag
 * as string properties. Each typed getter parses the stored text and falls back to a default. Each
 * setter stores String.valueOf of the value. set loads the whole table, changes one key and writes
 * every key back. The premium and unlocked flags are static fields only.
 */
package app.nickname;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * Coins and settings, kept in a properties file (system property wallet.file). The file is read
 * on every get and written on every set, so nothing is cached.
 */
public class Wallet {
    /**
     * The path is resolved again on each call, so a test can point wallet.file at a temporary file
     * before any read; without the property it is user.home plus .cardtable/wallet.properties.
     */
    public static Path file() {
        return Paths.get(System.getProperty("wallet.file",
                System.getProperty("user.home") + "/.cardtable/wallet.properties")).toAbsolutePath();
    }

    static Properties load() {
        Properties properties = new Properties();
        // A missing file yields an empty table, so every getter returns its default, for example
        // 500 coins on a first run.
        if (!Files.exists(file())) return properties;
        // newBufferedReader reads UTF-8; any read error is rethrown unchecked, so callers need no
        // throws clause.
        try (Reader reader = Files.newBufferedReader(file())) {
            properties.load(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return properties;
    }

    static String get(String key, String fallback) {
        return load().getProperty(key, fallback);
    }

    static void set(String key, String value) {
        // Loading first keeps every other key: only the named key is replaced before the whole
        // table is rewritten.
        Properties properties = load();
        properties.setProperty(key, value);
        try {
            // Creates the parent folder first, so the first write on a fresh machine does not fail
            // for want of .cardtable.
            Files.createDirectories(file().getParent());
            try (Writer writer = Files.newBufferedWriter(file())) {
                properties.store(writer, null);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static long getCoins() {
        // A missing key reads as 500; a stored value that is not a whole number makes parseLong
        // throw NumberFormatException.
        return Long.parseLong(get("coins", "500"));
    }

    public static void setCoins(long coins) {
        set("coins", String.valueOf(coins));
    }

    public static long getBalance() {
        // Returns the same stored coins value as getCoins; no separate balance key exists.
        return getCoins();
    }

    public static boolean isSoundOn() {
        // parseBoolean is true only for "true", ignoring case, so any other stored text reads as
        // off.
        return Boolean.parseBoolean(get("sound", "true"));
    }

    public static void setSoundOn(boolean on) {
        set("sound", String.valueOf(on));
    }

    public static boolean isMusicOn() {
        return Boolean.parseBoolean(get("music", "true"));
    }

    public static void setMusicOn(boolean on) {
        set("music", String.valueOf(on));
    }

    public static boolean isCardGodOn() {
        return Boolean.parseBoolean(get("cardGod", "true"));
    }

    public static void setCardGodOn(boolean on) {
        set("cardGod", String.valueOf(on));
    }

    public static String getLanguage() {
        return get("language", "en");
    }

    public static void setLanguage(String language) {
        set("language", language);
    }

    public static void setTutorialSeen(boolean seen) {
        set("tutorialSeen", String.valueOf(seen));
    }

    public static boolean isFirstRun() {
        // Inverted flag: true until setTutorialSeen(true) has been stored, and a missing key
        // counts as unseen.
        return !Boolean.parseBoolean(get("tutorialSeen", "false"));
    }

    // Purchase flags: there is no store or billing service, so they are kept in memory, unpaid at
    // every start and never read from or written to the file; only tests set premium.
    private static boolean premium, unlocked;

    public static boolean isPremium() {
        return premium;
    }

    public static boolean isUnlocked() {
        return unlocked;
    }

    public static void setPremium(boolean premium) {
        Wallet.premium = premium;
    }
}
