package app.ui.widget;

import app.assets.Assets;
import app.util.SceneHelper;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;

import f.a.a.y.a.i_2;
import f.a.a.y.a.k.g_2;
import f.a.a.y.a.k.p;

/**
 * A settings row: a label and a check box showing the on/off state. The whole row takes the
 * clicks; the listener added through addListener decides what a click does (PauseScreen flips the
 * state itself), so the check box never toggles on its own.
 */
public class OptionToggle extends p {
    public final g_2 label;
    public final CheckBox checkBox;

    public OptionToggle(f.a.a.q.e_2 assetManager, String text) {
        label = SceneHelper.newLabel(assetManager.q(Assets.FONT_BUTTON), text, Color.WHITE);
        checkBox = new CheckBox("", assetManager.q(Assets.SKIN_UI));
        label.Y0(i_2.disabled);
        checkBox.Y0(i_2.disabled);
        Y0(i_2.enabled);
        D1(label).f();
        D1(checkBox);
    }

    public void setOn(boolean on) {
        checkBox.h2(on);
    }

    public boolean isOn() {
        return checkBox.d2();
    }

    public void setText(String text) {
        label.v1(text);
    }

    public void addListener(EventListener listener) {
        U(listener);
    }
}
