package app.events;

public interface Listener {
    void onResize(int width, int height);

    /**
     * Shows a rewarded video and reports its boolean outcome through this callback.
     */
    void showVideo(ResultCallback callback);

    void onScroll(int deltaX, int deltaY);

    boolean isVideoAvailable();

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
