// Stand-in for libGDX's Action: runs on an actor (its target is field b) until act returns true; poolable.
package f.a.a.y.a;

import com.badlogic.gdx.scenes.scene2d.Actor;

import f.a.a.z.b0;

public abstract class a implements b0.a {
    protected Actor b;
    private Actor actor;
    private b0 pool;

    /**
     * Advances the action; true when it is done.
     */
    public abstract boolean act(float delta);

    public void restart() {
    }

    @Override
    public void a() {
        actor = null;
        b = null;
        pool = null;
        restart();
    }

    /**
     * Sets the actor (and the target, if none); null frees a pooled action.
     */
    public void f(Actor actor) {
        this.actor = actor;
        if (b == null) {
            b = actor;
        }
        if (actor == null && pool != null) {
            b0 from = pool;
            pool = null;
            from.free(this);
        }
    }

    public Actor getActor() {
        return actor;
    }

    public void setTarget(Actor target) {
        b = target;
    }

    public void g(b0 pool) {
        this.pool = pool;
    }
}
