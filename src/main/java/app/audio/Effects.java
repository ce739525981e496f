package app.audio;

import app.assets.Assets;
import app.game.GameScreen;
import app.nickname.Wallet;

/**
 * The one audio player. audio and INSTANCE are other names for instance. Sounds play only while
 * sound is on and music only while music is on (both kept in Wallet).
 */
public class Effects {
    public static final Effects instance = new Effects();
    public static final Effects audio = instance;
    public static final Effects INSTANCE = instance;

    private f.a.a.r.a music;
    private float musicVolume;
    private boolean musicLooping;

    public void play(f.a.a.r.b_2 sound, float volume) {
        if (Wallet.isSoundOn()) {
            sound.play(volume);
        }
    }

    public void playSound(f.a.a.r.b_2 sound, float volume) {
        play(sound, volume);
    }

    /**
     * Remembers music as the current music (stopping the one before) and plays it if music is on.
     */
    public void playMusic(f.a.a.r.a music, float volume, boolean loop) {
        if (this.music != null && this.music != music) {
            this.music.stop();
        }
        this.music = music;
        this.musicVolume = volume;
        this.musicLooping = loop;
        if (Wallet.isMusicOn()) {
            music.setVolume(volume);
            music.setLooping(loop);
            music.play();
        }
    }

    /**
     * Plays the current music again, if there is one.
     */
    public void playMusic() {
        if (this.music != null) {
            playMusic(this.music, this.musicVolume, this.musicLooping);
        }
    }

    public void setSoundOn(boolean on) {
        Wallet.setSoundOn(on);
    }

    public void setMusicOn(boolean on) {
        Wallet.setMusicOn(on);
        if (on) {
            playMusic();
        } else if (this.music != null) {
            this.music.stop();
        }
    }

    public void playClick() {
        play(GameScreen.instance.assets.q(Assets.SOUND_CARD_PLACE_1), 1.0F);
    }
}
