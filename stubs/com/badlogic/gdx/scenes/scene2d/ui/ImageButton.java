// Stand-in for libGDX's ImageButton: a button with an image, in an ImageButtonStyle of the skin.
package com.badlogic.gdx.scenes.scene2d.ui;

import java.util.Map;

import f.a.a.y.a.k.e_2;

public class ImageButton extends Button {
    private final Image image;

    public ImageButton(Skin skin, String style) {
        this(skin, skin.style("ImageButtonStyle", style));
    }

    private ImageButton(Skin skin, Map<String, String> style) {
        super(skin, style);
        image = style.containsKey("imageUp") ? new e_2(skin.region(style.get("imageUp"))) : new e_2();
        D1(image);
        b();
    }

    public Image k2() {
        return image;
    }
}
