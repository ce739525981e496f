// Stand-in for libGDX's Value: a size taken from an actor when the layout runs.
package f.a.a.y.a.k;

import com.badlogic.gdx.scenes.scene2d.Actor;

public abstract class u {
    public abstract float get();

    public static u b(float percent, Actor actor) {
        return new u() {
            @Override
            public float get() {
                return actor.f0() * percent;
            }
        };
    }

    public static u c(float percent, Actor actor) {
        return new u() {
            @Override
            public float get() {
                return actor.p0() * percent;
            }
        };
    }
}
