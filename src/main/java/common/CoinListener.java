/*
 * Callback that CoinNotifier listeners implement to receive the new coin balance.
 */
package common;

public interface CoinListener {
    void onCoinsChanged(long coins);
}
