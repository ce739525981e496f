// Stand-in for libGDX's ClickListener: a touch down then up over the same actor is one click, sent to l(..), which calls clicked(..).
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

import f.a.a.y.a.f_2;

public class ClickListener extends InputListener {
    private boolean pressed;
    private float downX, downY;

    public ClickListener() {
    }

    @Override
    public boolean handle(InputEvent event) {
        if (super.handle(event)) {
            pressed = true;
            downX = event.stageX;
            downY = event.stageY;
            return true;
        }
        Actor actor = event.listenerActor;
        if (!pressed || actor instanceof Button && ((Button) actor).e2()) {
            pressed = false;
            return false;
        }
        pressed = false;
        Vector2 p = actor.stageToLocalCoordinates(new Vector2(event.stageX, event.stageY));
        Actor hit = actor.hit(p.a, p.b);
        while (hit != null && hit != actor) {
            hit = hit.getParent();
        }
        // Over the actor, or within the tap square (14 pixels) of the touch down.
        if (hit != null || Math.abs(event.stageX - downX) < 14 && Math.abs(event.stageY - downY) < 14) {
            l((f_2) event, p.a, p.b);
        }
        return false;
    }

    public void l(f_2 event, float x, float y) {
        clicked(event, x, y);
    }

    public void clicked(InputEvent event, float x, float y) {
    }
}
