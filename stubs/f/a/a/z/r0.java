// Stand-in for libGDX's Timer: tasks fire on the game clock, which the host advances once a frame (updateAll).
package f.a.a.z;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class r0 {
    /**
     * Timers with scheduled tasks, in the order they first scheduled one.
     */
    private static final Set<r0> active = new LinkedHashSet<>();
    private static r0 instance;

    private final List<a> tasks = new ArrayList<>();
    private boolean running = true;

    public static r0 c() {
        if (instance == null) {
            instance = new r0();
        }
        return instance;
    }

    public a e(a task, float delaySeconds) {
        task.timer = this;
        task.delay = delaySeconds;
        tasks.add(task);
        active.add(this);
        return task;
    }

    public void a() {
        for (a task : tasks) {
            task.timer = null;
        }
        tasks.clear();
        active.remove(this);
    }

    public void g() {
        running = true;
    }

    public void h() {
        running = false;
    }

    public static void updateAll(float delta) {
        for (r0 timer : new ArrayList<>(active)) {
            timer.update(delta);
        }
    }

    /**
     * Clears every timer's tasks, so a new host starts with none.
     */
    public static void clearAll() {
        for (r0 timer : new ArrayList<>(active)) {
            timer.a();
        }
    }

    private void update(float delta) {
        if (!running) {
            return;
        }
        for (a task : new ArrayList<>(tasks)) {
            if (task.timer == this && (task.delay -= delta) <= 0f) {
                tasks.remove(task);
                task.timer = null;
                task.run();
            }
        }
        if (tasks.isEmpty()) {
            active.remove(this);
        }
    }

    public abstract static class a implements Runnable {
        private r0 timer;
        private float delay;

        public void cancel() {
            if (timer != null) {
                timer.tasks.remove(this);
                timer = null;
            }
        }
    }
}
