// Stand-in for libGDX's Skin: reads the skin JSON (colours, fonts, named styles) and the .atlas of the same name beside it.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class Skin {
    private final Map<String, Color> colors = new HashMap<>();
    private final Map<String, f.a.a.u.r.b_2> fonts = new HashMap<>();
    /**
     * Style type (the style class's simple name, e.g. "TextButtonStyle") to style name to its
     * values, as written in the JSON.
     */
    private final Map<String, Map<String, Map<String, String>>> styles = new HashMap<>();
    private final f.a.a.u.r.l_2 atlas;

    /**
     * Top-level keys are class names; a font's "file" is relative to the skin's folder (or, failing
     * that, to the resources' root).
     */
    public Skin(f.a.a.t.a file) {
        String path = file.path();
        // libGDX's Skin loads the sibling .atlas only when it exists; here it is always loaded.
        atlas = new f.a.a.u.r.l_2(new f.a.a.t.a(path.substring(0, path.lastIndexOf('.')) + ".atlas"));
        JsonObject root = JsonParser.parseString(file.readString()).getAsJsonObject();
        for (Map.Entry<String, JsonElement> type : root.entrySet()) {
            String className = type.getKey();
            String simpleName = className.substring(Math.max(className.lastIndexOf('.'), className.lastIndexOf('$')) + 1);
            for (Map.Entry<String, JsonElement> entry : type.getValue().getAsJsonObject().entrySet()) {
                JsonObject value = entry.getValue().getAsJsonObject();
                if (simpleName.equals("Color")) {
                    colors.put(entry.getKey(), value.has("hex") ? Color.valueOf(value.get("hex").getAsString())
                            : new Color(number(value, "r"), number(value, "g"), number(value, "b"), value.has("a") ? number(value, "a") : 1f));
                } else if (simpleName.equals("BitmapFont")) {
                    f.a.a.t.a fontFile = file.parent().child(value.get("file").getAsString());
                    fonts.put(entry.getKey(), new f.a.a.u.r.b_2(fontFile.exists() ? fontFile : new f.a.a.t.a(value.get("file").getAsString())));
                } else {
                    Map<String, String> style = new HashMap<>();
                    for (Map.Entry<String, JsonElement> field : value.entrySet()) {
                        // Values stay strings, non-primitive ones as their JSON text; libGDX's
                        // Skin resolves named fonts, colours and drawables into objects.
                        style.put(field.getKey(), field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : field.getValue().toString());
                    }
                    styles.computeIfAbsent(simpleName, k -> new HashMap<>()).put(entry.getKey(), style);
                }
            }
        }
    }

    private static float number(JsonObject value, String key) {
        return value.has(key) ? value.get(key).getAsFloat() : 0f;
    }

    public Map<String, String> style(String styleType, String name) {
        Map<String, String> style = styles.getOrDefault(styleType, Map.of()).get(name);
        if (style == null) {
            // libGDX's Skin throws a GdxRuntimeException for a missing resource; this class and
            // its other getters throw IllegalArgumentException.
            throw new IllegalArgumentException("No " + styleType + " named " + name + " in the skin");
        }
        return style;
    }

    public f.a.a.u.r.b_2 font(String name) {
        f.a.a.u.r.b_2 font = fonts.get(name);
        if (font == null) {
            throw new IllegalArgumentException("No font named " + name + " in the skin");
        }
        return font;
    }

    public Color color(String name) {
        Color color = colors.get(name);
        if (color == null) {
            throw new IllegalArgumentException("No colour named " + name + " in the skin");
        }
        return color;
    }

    public f.a.a.u.r.l_2.b_2 region(String name) {
        f.a.a.u.r.l_2.b_2 region = atlas.k(name);
        if (region == null) {
            throw new IllegalArgumentException("No region named " + name + " in the skin's atlas");
        }
        return region;
    }
}
