// Stand-in for libGDX's ActorGestureListener: tap (g) on a quick touch, long press (c) when held for its long-press time.
package f.a.a.y.a.l;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import f.a.a.y.a.b_2;
import f.a.a.y.a.f_2;
import f.a.a.z.r0;

public class a implements f.a.a.y.a.d_2 {
    private final float halfTapSquareSize, longPressDuration;
    private r0.a longPressTask;
    private boolean longPressed;
    private float downX, downY;

    /**
     * Unlike libGDX, tapCountInterval and maxFlingDelay are ignored.
     */
    public a(float halfTapSquareSize, float tapCountInterval, float longPressDuration, float maxFlingDelay) {
        this.halfTapSquareSize = halfTapSquareSize;
        this.longPressDuration = longPressDuration;
    }

    @Override
    public boolean handle(InputEvent event) {
        Actor actor = event.listenerActor;
        Vector2 p = actor.stageToLocalCoordinates(new Vector2(event.stageX, event.stageY));
        if (event.type == InputEvent.Type.touchDown) {
            longPressed = false;
            downX = event.stageX;
            downY = event.stageY;
            longPressTask = new r0.a() {
                @Override
                public void run() {
                    longPress(actor, p);
                }
            };
            r0.c().e(longPressTask, longPressDuration);
            return true;
        }
        longPressTask.cancel();
        if (!longPressed && Math.abs(event.stageX - downX) < halfTapSquareSize && Math.abs(event.stageY - downY) < halfTapSquareSize) {
            // Fires on any event other than touch down, with the count always 1; libGDX taps on
            // touch up and counts repeated taps.
            g((f_2) event, p.a, p.b, 1, event.button);
        }
        return false;
    }

    private void longPress(Actor actor, Vector2 p) {
        longPressed = c((b_2) actor, p.a, p.b);
    }

    public boolean c(b_2 actor, float x, float y) {
        return false;
    }

    public void g(f_2 event, float x, float y, int count, int button) {
    }
}
