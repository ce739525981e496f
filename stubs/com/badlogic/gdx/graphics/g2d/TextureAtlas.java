// Stand-in for libGDX's TextureAtlas: reads the text .atlas (pages and region names, sizes, indexes); page images must exist but are not decoded.
package com.badlogic.gdx.graphics.g2d;

import f.a.a.u.r.e_2;
import f.a.a.u.r.l_2;
import f.a.a.u.r.m_2;

import java.util.ArrayList;
import java.util.List;

public class TextureAtlas {
    private final List<l_2.b_2> regions = new ArrayList<>();

    /**
     * Reads both the older form (indented "xy:", "size:", "index:" lines) and the newer one
     * ("bounds:"). A blank line ends a page; the next line names the next page's image.
     */
    public TextureAtlas(f.a.a.t.a file) {
        boolean pageNext = true;
        String name = null;
        int index = -1;
        int width = 0;
        int height = 0;
        for (String raw : file.readString().split("\r?\n")) {
            String line = raw.trim();
            int colon = line.indexOf(':');
            if (line.isEmpty() || pageNext || colon < 0) {
                add(name, index, width, height);
                name = null;
            }
            if (line.isEmpty()) {
                pageNext = true;
            } else if (pageNext) {
                if (!file.parent().child(line).exists()) {
                    throw new IllegalArgumentException("Atlas page not found: " + file.parent().child(line).path());
                }
                pageNext = false;
            } else if (colon < 0) {
                name = line;
                index = -1;
                width = 0;
                height = 0;
            } else if (name != null) {
                String key = line.substring(0, colon).trim();
                String[] values = line.substring(colon + 1).split(",");
                if (key.equals("size")) {
                    width = Integer.parseInt(values[0].trim());
                    height = Integer.parseInt(values[1].trim());
                } else if (key.equals("bounds")) {
                    width = Integer.parseInt(values[2].trim());
                    height = Integer.parseInt(values[3].trim());
                } else if (key.equals("index")) {
                    index = Integer.parseInt(values[0].trim());
                }
            }
        }
        add(name, index, width, height);
    }

    private void add(String name, int index, int width, int height) {
        if (name != null) {
            regions.add(new l_2.b_2(name, index, width, height));
        }
    }

    /**
     * The first region with this name, or null.
     */
    public l_2.b_2 k(String name) {
        for (l_2.b_2 region : regions) {
            if (region.getName().equals(name)) {
                return region;
            }
        }
        return null;
    }

    /**
     * The region with this name and index, or null.
     */
    public m_2 p(String name, int index) {
        for (l_2.b_2 region : regions) {
            if (region.getName().equals(name) && region.index == index) {
                return region;
            }
        }
        return null;
    }

    public e_2 f(String name) {
        l_2.b_2 region = k(name);
        if (region == null) {
            throw new IllegalArgumentException("Region not found in atlas: " + name);
        }
        return new e_2(region);
    }
}
