// Stand-in for libGDX's Pool: obtain (d) reuses a freed object or makes a new one; free resets a Poolable (a).
package f.a.a.z;

import java.util.ArrayList;

public abstract class b0<T> {
    private final ArrayList<T> freeObjects = new ArrayList<>();

    protected abstract T newObject();

    public T d() {
        return freeObjects.isEmpty() ? newObject() : freeObjects.remove(freeObjects.size() - 1);
    }

    public void free(T object) {
        if (object instanceof a) {
            ((a) object).a();
        }
        freeObjects.add(object);
    }

    public interface a {
        void a();
    }
}
