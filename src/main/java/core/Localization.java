package core;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything that shows texts registers here and is told when the language changes.
 */
public class Localization {
    public static final Localization instance = new Localization();

    private final List<Localizable> listeners = new ArrayList<>();

    public void addListener(Localizable listener) {
        this.listeners.add(listener);
    }

    public Iterable<Localizable> getAll() {
        return this.listeners;
    }
}
