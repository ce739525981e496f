package app.nickname;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The game's texts, in the language Wallet keeps: "vi" or "vn" reads Strings/vi.properties, any
 * other reads Strings/en.properties. A key missing from the file comes back as the key itself.
 */
public class Strings {
    private static final Map<String, Properties> tables = new HashMap<>();

    public static String get(String key) {
        String language = Wallet.getLanguage();
        String file = "vi".equals(language) || "vn".equals(language) ? "vi" : "en";
        Properties table = tables.get(file);
        if (table == null) {
            table = new Properties();
            try (Reader reader = new InputStreamReader(
                    Strings.class.getResourceAsStream("/Strings/" + file + ".properties"), StandardCharsets.UTF_8)) {
                table.load(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            tables.put(file, table);
        }
        return table.getProperty(key, key);
    }
}
