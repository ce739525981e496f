// Stand-in for libGDX's DelayAction: waits its duration, then runs its action (if any) to the end.
package f.a.a.y.a.j;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class e_2 extends f.a.a.y.a.a {
    private final float duration;
    private final f.a.a.y.a.a action;
    private float time;

    public e_2(float duration, f.a.a.y.a.a action) {
        this.duration = duration;
        this.action = action;
    }

    @Override
    public boolean act(float delta) {
        if (time < duration) {
            time += delta;
            if (time < duration) {
                return false;
            }
            delta = time - duration;
        }
        return action == null || action.act(delta);
    }

    @Override
    public void restart() {
        time = 0;
        if (action != null) {
            action.restart();
        }
    }

    /**
     * Passes on the actor but, unlike libGDX, not a target set by setTarget.
     */
    @Override
    public void f(Actor actor) {
        if (action != null) {
            action.f(actor);
        }
        super.f(actor);
    }
}
