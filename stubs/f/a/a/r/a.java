// Stand-in for libGDX's Music: playback is a no-op; only the playing flag is kept.
package f.a.a.r;

public class a {
    private boolean playing;

    public void play() {
        playing = true;
    }

    public void stop() {
        playing = false;
    }

    public void setLooping(boolean looping) {
    }

    public void setVolume(float volume) {
    }

    public boolean isPlaying() {
        return playing;
    }
}
