// Stand-in for libGDX's Music: playback is a no-op; the playing, looping and volume settings are kept.
package f.a.a.r;

public class a {
    private boolean playing;
    private boolean looping;
    private float volume = 1f;

    public void play() {
        playing = true;
    }

    public void stop() {
        playing = false;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public boolean isPlaying() {
        return playing;
    }
}
