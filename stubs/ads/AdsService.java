// Stand-in for the platform's ads service: keeps the banner's visibility; no rewarded video unless a test makes one available.
package ads;

import app.events.Listener;

public class AdsService implements Listener {
    private boolean bannerVisible;
    private boolean videoAvailable;
    private boolean videoOutcome;

    public boolean isBannerVisible() {
        return bannerVisible;
    }

    /**
     * For tests: whether a video is available and the outcome showing it reports.
     */
    public void setVideo(boolean available, boolean outcome) {
        this.videoAvailable = available;
        this.videoOutcome = outcome;
    }

    @Override
    public void onResize(int width, int height) {
    }

    @Override
    public void showVideo(ResultCallback callback) {
        callback.onResult(videoAvailable && videoOutcome);
    }

    @Override
    public void onScroll(int deltaX, int deltaY) {
    }

    @Override
    public boolean isVideoAvailable() {
        return videoAvailable;
    }

    @Override
    public void reset() {
    }

    @Override
    public void dismiss() {
    }

    @Override
    public void setVisible(boolean visible) {
        this.bannerVisible = visible;
    }

    @Override
    public void onMove(int x, int y) {
    }
}
