// Stand-in for libGDX's Array: an ordered list whose size is kept in the public field b.
package f.a.a.z;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public class a<T> implements Iterable<T> {
    private final ArrayList<T> items = new ArrayList<>();
    public int b;

    public a() {
    }

    public void b(T item) {
        items.add(item);
        b = items.size();
    }

    public T get(int index) {
        return items.get(index);
    }

    public void clear() {
        items.clear();
        b = 0;
    }

    public boolean h(T item, boolean identity) {
        return indexOf(item, identity) >= 0;
    }

    public boolean s(T item, boolean identity) {
        int index = indexOf(item, identity);
        if (index < 0) {
            return false;
        }
        items.remove(index);
        b = items.size();
        return true;
    }

    private int indexOf(T item, boolean identity) {
        for (int i = 0; i < items.size(); i++) {
            T other = items.get(i);
            if (identity ? other == item : Objects.equals(other, item)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Iterates over a copy, so the array may change while it is walked.
     */
    @Override
    public Iterator<T> iterator() {
        return new ArrayList<>(items).iterator();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public T n() {
        return items.get(items.size() - 1);
    }

    public int size() {
        return items.size();
    }
}
