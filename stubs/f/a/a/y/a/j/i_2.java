// Stand-in for libGDX's ParallelAction: runs its actions together until all are done.
package f.a.a.y.a.j;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;
import java.util.List;

public class i_2 extends f.a.a.y.a.a {
    final List<f.a.a.y.a.a> actions = new ArrayList<>();
    private boolean complete;

    public i_2(f.a.a.y.a.a... actions) {
        for (f.a.a.y.a.a action : actions) {
            i(action);
        }
    }

    public void i(f.a.a.y.a.a action) {
        actions.add(action);
        if (getActor() != null) {
            action.f(getActor());
        }
    }

    @Override
    public boolean act(float delta) {
        if (complete) {
            return true;
        }
        complete = true;
        // Unlike libGDX, the pool is not held off while acting, so a child clearing the actor
        // frees this action before act returns.
        for (f.a.a.y.a.a action : new ArrayList<>(actions)) {
            if (action.getActor() != null && !action.act(delta)) {
                complete = false;
            }
            if (getActor() == null) {
                return true;
            }
        }
        return complete;
    }

    @Override
    public void restart() {
        complete = false;
        for (f.a.a.y.a.a action : actions) {
            action.restart();
        }
    }

    @Override
    public void a() {
        super.a();
        actions.clear();
    }

    @Override
    public void f(Actor actor) {
        for (f.a.a.y.a.a action : actions) {
            action.f(actor);
        }
        super.f(actor);
    }
}
