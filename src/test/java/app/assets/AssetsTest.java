/*
 * Checks the loaded assets against every name the main source uses. It reads all .java files under
 * src/main/java into one string, then scans that string with regexes for particle paths, atlas
 * regions, skin styles and string keys. Each name found is looked up in the assets of the game
 * that GameHarness started before each test. A further test switches Wallet's language and
 * compares Strings.get with both property files. The source path is relative, so the tests must
 * run from the project root.
 */
package app.assets;

import app.GameHarness;
import app.game.GameScreen;
import app.nickname.Strings;
import app.nickname.Wallet;
import app.ui.ParticleWidget;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import org.junit.Test;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class AssetsTest extends GameHarness {

    /** All of src/main/java as one text. */
    private static String code() throws IOException {
        // Files.walk holds the directory open until the stream is closed, hence
        // try-with-resources.
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            return files.filter(p -> p.toString().endsWith(".java")).map(p -> {
                try {
                    return Files.readString(p);
                } catch (IOException e) {
                    // Wrapped unchecked because the map lambda cannot throw IOException.
                    throw new IllegalStateException(e);
                }
            }).collect(Collectors.joining("\n"));
        }
    }

    private static Matcher scan(String regex, String code) {
        return Pattern.compile(regex).matcher(code);
    }

    private static Properties strings(String language) throws IOException {
        Properties table = new Properties();
        // Read as UTF-8, as Strings does, so non-ASCII texts compare equal.
        table.load(new InputStreamReader(AssetsTest.class.getResourceAsStream("/Strings/" + language + ".properties"),
                StandardCharsets.UTF_8));
        return table;
    }

    @Test
    public void loadingLoadsEveryDescriptorAndParticleFile() throws Exception {
        // Relies on the game started in GameHarness.startGame, which has already stepped the host
        // three times.
        f.a.a.q.e_2 assets = GameScreen.instance.assets;
        for (Field field : Assets.class.getFields()) {
            // Each public field of Assets is read as a static descriptor; a field of another type
            // would fail this cast.
            f.a.a.q.a<?> descriptor = (f.a.a.q.a<?>) field.get(null);
            assertTrue(field.getName(), assets.isLoaded(descriptor));
            assertNotNull(field.getName(), assets.q(descriptor));
        }
        // Any quoted Particles/…p path anywhere in the code counts, so each one must parse into a
        // live effect.
        Matcher m = scan("\"(Particles/[^\"]+\\.p)\"", code());
        int files = 0;
        for (; m.find(); files++) {
            ParticleWidget widget = new ParticleWidget(f.a.a.g_2.e.b(m.group(1)), assets.q(Assets.ATLAS_PARTICLES), 0);
            // An emitter was read, with a duration (or continuous), so the effect is not done at its start.
            assertTrue(m.group(1), widget.particleEffect.g().size() > 0);
            assertFalse(m.group(1), widget.particleEffect.k());
        }
        // Counts matches, duplicates included, so adding or removing a quoted particle path means
        // changing this seven.
        assertEquals(7, files);
    }

    @Test
    public void everyRegionStyleAndKeyTheCodeNamesResolves() throws Exception {
        String code = code();
        f.a.a.q.e_2 assets = GameScreen.instance.assets;
        f.a.a.u.r.l_2 atlas = assets.q(Assets.ATLAS_GAMEPLAY);
        Skin skin = assets.q(Assets.SKIN_UI);

        // Catches .k("name") region lookups and bare CardGod_ names, whichever group matched; each
        // must exist in the gameplay atlas.
        Matcher m = scan("\\.k\\(\"(\\w+)\"\\)|\"(CardGod_\\w+)\"", code);
        while (m.find()) {
            String name = m.group(1) != null ? m.group(1) : m.group(2);
            assertNotNull(name, atlas.k(name));
        }
        // The only indexed lookup is a number card's face, values 1 to 9.
        for (m = scan("\\.p\\(\"(\\w+)\",", code); m.find(); ) {
            for (int value = 1; value <= 9; value++) assertNotNull(m.group(1) + value, atlas.p(m.group(1), value));
        }
        // Each .f("name") lookup is only called, so the test fails here only if the call throws.
        for (m = scan("\\.f\\(\"(\\w+)\"\\)", code); m.find(); ) atlas.f(m.group(1));

        // Text buttons (and ChoiceButton's super call), image buttons and the check box's "default".
        m = scan("(?:new (TextButton|ImageButton)\\(|super\\()[^;]*?,\\s*\"(\\w+)\"\\);", code);
        while (m.find()) {
            // Group 1 is null for a super( call, which is treated as a TextButtonStyle, as
            // ChoiceButton uses.
            String type = "ImageButton".equals(m.group(1)) ? "ImageButtonStyle" : "TextButtonStyle";
            checkStyle(skin, type, m.group(2));
            // Building a real TextButton also proves the style can construct a button, beyond its
            // entries resolving.
            if (type.equals("TextButtonStyle")) new TextButton("x", skin, m.group(2));
        }
        // The check box uses the skin's default style, which no regex above catches, so it is
        // checked by name.
        assertTrue(code.contains("new CheckBox("));
        checkStyle(skin, "CheckBoxStyle", "default");

        Properties en = strings("en");
        // Only keys passed as literals are found, and they are checked against the English table
        // alone.
        for (m = scan("Strings\\.get\\(\"(\\w+)\"\\)", code); m.find(); ) {
            assertTrue(m.group(1), en.containsKey(m.group(1)));
        }
    }

    /** Each of the style's fonts, colours and regions is in the skin. */
    private static void checkStyle(Skin skin, String type, String name) {
        for (Map.Entry<String, String> entry : skin.style(type, name).entrySet()) {
            // Any entry other than font or fontColor is resolved as a region.
            if (entry.getKey().equals("font")) skin.font(entry.getValue());
            else if (entry.getKey().equals("fontColor")) skin.color(entry.getValue());
            else skin.region(entry.getValue());
        }
    }

    @Test
    public void switchingTheLanguageChangesEveryString() throws Exception {
        Properties en = strings("en");
        Properties vi = strings("vi");
        // Each setLanguage writes the wallet file, and Strings reads it back on every get, so the
        // switch takes effect at once; "vn" must give the same texts as "vi".
        for (String key : en.stringPropertyNames()) {
            Wallet.setLanguage("en");
            String english = Strings.get(key);
            assertEquals(en.getProperty(key), english);
            Wallet.setLanguage("vi");
            assertEquals(vi.getProperty(key), Strings.get(key));
            assertNotEquals(key, english, Strings.get(key));
            Wallet.setLanguage("vn");
            assertEquals(vi.getProperty(key), Strings.get(key));
        }
        assertEquals("Quay lại", Strings.get("back"));
        // The language is still "vn" here, so this checks the fallback against the Vietnamese
        // table.
        assertEquals("no_such_key", Strings.get("no_such_key"));
    }
}
