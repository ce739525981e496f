package common;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything that shows the coin balance registers here; GameScreen.setCoins tells them the new
 * amount.
 */
public class CoinNotifier {
    public static final CoinNotifier INSTANCE = new CoinNotifier();

    private final List<CoinListener> listeners = new ArrayList<>();

    public void addListener(CoinListener listener) {
        this.listeners.add(listener);
    }

    public List<CoinListener> getListeners() {
        return this.listeners;
    }
}
