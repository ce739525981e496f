// Stand-in for libGDX's InputListener: only the enter (b) and exit (c) hooks, fired on touch down and touch up.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.math.Vector2;

import f.a.a.y.a.b_2;
import f.a.a.y.a.f_2;

public class InputListener implements f.a.a.y.a.d_2 {
    @Override
    public boolean handle(InputEvent event) {
        Vector2 p = event.listenerActor.stageToLocalCoordinates(new Vector2(event.stageX, event.stageY));
        if (event.type == InputEvent.Type.touchDown) {
            b((f_2) event, p.a, p.b, event.pointer, null);
            return true;
        }
        c((f_2) event, p.a, p.b, event.pointer, null);
        return false;
    }

    public void b(f_2 event, float x, float y, int pointer, b_2 fromActor) {
    }

    public void c(f_2 event, float x, float y, int pointer, b_2 toActor) {
    }
}
