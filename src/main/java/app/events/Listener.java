package app.events;

public interface Listener {
    void onResize(int width, int height);

    /**
     * The component reports its boolean outcome through this callback.
     */
    void setResultCallback(ResultCallback callback);

    void onScroll(int deltaX, int deltaY);

    boolean isEnabled();

    void reset();

    void dismiss();

    void setVisible(boolean visible);

    /**
     * Coordinates and deltas are whole ints.
     */
    void onMove(int x, int y);

    public interface ResultCallback {
        void onResult(boolean result);
    }
}
