// Stand-in for libGDX's Pools: one reflection pool per class (public no-arg constructor).
package f.a.a.z;

import java.util.HashMap;
import java.util.Map;

public class c0 {
    private static final Map<Class<?>, b0<?>> pools = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> b0<T> c(Class<T> type) {
        // Pools here have no size cap, unlike libGDX's default of 100 free objects.
        return (b0<T>) pools.computeIfAbsent(type, t -> new b0<T>() {
            @Override
            protected T newObject() {
                try {
                    return type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + type.getName(), e);
                }
            }
        });
    }
}
