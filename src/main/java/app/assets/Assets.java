/*
 * Pairs each font, atlas, skin, sound and music file with the class object it is to be loaded as,
 * so other code can refer to every file through one shared static constant instead of repeating
 * its path. The constants hold no loaded data. They are built once, when the class initializes,
 * and are never changed afterwards.
 */
package app.assets;

import f.a.a.u.r.b_2;
import f.a.a.u.r.l_2;

/**
 * Has only static final fields and no methods. To add a file, add one constant whose type argument
 * matches the class literal passed with its path.
 */
public class Assets {

    /**
     * The four font constants use the imported b_2, which is a different class from the
     * f.a.a.r.b_2 used by the sound constants below; written alone, the simple name always means
     * the imported one.
     */
    public static final f.a.a.q.a<b_2> FONT_NAME = new f.a.a.q.a<>("Fonts/font_name.fnt", b_2.class);
    public static final f.a.a.q.a<b_2> FONT_BUTTON = new f.a.a.q.a<>("Fonts/font_button.fnt", b_2.class);
    public static final f.a.a.q.a<b_2> FONT_NUMBER = new f.a.a.q.a<>("Fonts/font_number.fnt", b_2.class);
    public static final f.a.a.q.a<b_2> FONT_GOD = new f.a.a.q.a<>("Fonts/font_god.fnt", b_2.class);
    /**
     * Both atlas constants use the imported l_2. The skin below names f.a.a.y.a.k.l_2 in full
     * because its simple name would clash with that import.
     */
    public static final f.a.a.q.a<l_2> ATLAS_GAMEPLAY = new f.a.a.q.a<>("Atlas/gameplay.atlas", l_2.class);
    public static final f.a.a.q.a<f.a.a.y.a.k.l_2> SKIN_UI = new f.a.a.q.a<>("Skins/ui.json", f.a.a.y.a.k.l_2.class);
    public static final f.a.a.q.a<l_2> ATLAS_PARTICLES = new f.a.a.q.a<>("Atlas/particles.atlas", l_2.class);
    /**
     * Every sound from here down to SOUND_GOD_CARD_STEAL has the type f.a.a.r.b_2. Paths are
     * relative strings that keep the mixed case of the file names, so renaming a file means
     * changing its string here.
     */
    public static final f.a.a.q.a<f.a.a.r.b_2> SOUND_SNEAK = new f.a.a.q.a<>("Sounds/sneak.mp3", f.a.a.r.b_2.class);
    public static final f.a.a.q.a<f.a.a.r.b_2> SOUND_CROWN_HIT = new f.a.a.q.a<>("Sounds/crownHit.mp3", f.a.a.r.b_2.class);
    public static final f.a.a.q.a<f.a.a.r.b_2> SOUND_GOLD_CHAR_POP_OUT = new f.a.a.q.a<>("Sounds/goldCharPopOut.mp3", f.a.a.r.b_2.class);
    public static final f.a.a.q.a<f.a.a.r.b_2> SOUND_GOLD_CHAR_SHAKING = new f.a.a.q.a<>("Sounds/goldCharShaking.mp3", f.a.a.r.b_2.class);
    public static final f.a.a.q.a<f.a.a.r.b_2> SOUND_WIN = new f.a.a.q.a<>("Sounds/win.mp3", f.a.a.r.b_2.class);
    public static final f.a.a.q.a<f.a.a.r.b_2> SOUND_GOD_CARD_SHINE = new f.a.a.q.a<>("Sounds/godCardShine.mp3", f.a.a.r.b_2.class);
    public static final f.a.a.q.a<f.a.a.r.b_2> SOUND_CARD_SLIDE = new f.a.a.q.a<>("Sounds/cardSlide.mp3", f.a.a.r.b_2.class);
    /**
     * The three card-place sounds are separate constants numbered 1 to 3, not an array, so code
     * choosing among them must name each field.
     */
    public static final f.a.a.q.a<f.a.a.r.b_2> SOUND_CARD_PLACE_1 = new f.a.a.q.a<>("Sounds/cardPlace1.mp3", f.a.a.r.b_2.class);
    public static final f.a.a.q.a<f.a.a.r.b_2> SOUND_CARD_PLACE_2 = new f.a.a.q.a<>("Sounds/cardPlace2.mp3", f.a.a.r.b_2.class);
    public static final f.a.a.q.a<f.a.a.r.b_2> SOUND_CARD_PLACE_3 = new f.a.a.q.a<>("Sounds/cardPlace3.mp3", f.a.a.r.b_2.class);
    public static final f.a.a.q.a<f.a.a.r.b_2> SOUND_MULTIPLE_10 = new f.a.a.q.a<>("Sounds/multiple10.mp3", f.a.a.r.b_2.class);
    public static final f.a.a.q.a<f.a.a.r.b_2> SOUND_CARD_CHOOSE = new f.a.a.q.a<>("Sounds/cardChoose.mp3", f.a.a.r.b_2.class);
    public static final f.a.a.q.a<f.a.a.r.b_2> SOUND_APHRODITE = new f.a.a.q.a<>("Sounds/aphrodite.mp3", f.a.a.r.b_2.class);
    public static final f.a.a.q.a<f.a.a.r.b_2> SOUND_APOLLO = new f.a.a.q.a<>("Sounds/apollo.mp3", f.a.a.r.b_2.class);
    public static final f.a.a.q.a<f.a.a.r.b_2> SOUND_ARES = new f.a.a.q.a<>("Sounds/ares.mp3", f.a.a.r.b_2.class);
    public static final f.a.a.q.a<f.a.a.r.b_2> SOUND_HERA = new f.a.a.q.a<>("Sounds/hera.mp3", f.a.a.r.b_2.class);
    public static final f.a.a.q.a<f.a.a.r.b_2> SOUND_HERMES = new f.a.a.q.a<>("Sounds/hermes.mp3", f.a.a.r.b_2.class);
    public static final f.a.a.q.a<f.a.a.r.b_2> SOUND_ARTEMIS = new f.a.a.q.a<>("Sounds/artemis.mp3", f.a.a.r.b_2.class);
    public static final f.a.a.q.a<f.a.a.r.b_2> SOUND_POSEIDON = new f.a.a.q.a<>("Sounds/poseidon.mp3", f.a.a.r.b_2.class);
    public static final f.a.a.q.a<f.a.a.r.b_2> SOUND_ATHENA = new f.a.a.q.a<>("Sounds/athena.mp3", f.a.a.r.b_2.class);
    public static final f.a.a.q.a<f.a.a.r.b_2> SOUND_ATHENA_POP = new f.a.a.q.a<>("Sounds/athenaPop.mp3", f.a.a.r.b_2.class);
    public static final f.a.a.q.a<f.a.a.r.b_2> SOUND_LOSE = new f.a.a.q.a<>("Sounds/lose.mp3", f.a.a.r.b_2.class);
    public static final f.a.a.q.a<f.a.a.r.b_2> SOUND_THUNDER = new f.a.a.q.a<>("Sounds/thunder.mp3", f.a.a.r.b_2.class);
    public static final f.a.a.q.a<f.a.a.r.b_2> SOUND_GOD_CARD_STEAL = new f.a.a.q.a<>("Sounds/godCardSteal.mp3", f.a.a.r.b_2.class);
    /**
     * The two music tracks use f.a.a.r.a instead of the sound type, so the compiler rejects them
     * wherever a sound constant's type is required.
     */
    public static final f.a.a.q.a<f.a.a.r.a> MUSIC_GAMEPLAY = new f.a.a.q.a<>("Music/gameplay.mp3", f.a.a.r.a.class);
    public static final f.a.a.q.a<f.a.a.r.a> MUSIC_MAINMENU = new f.a.a.q.a<>("Music/mainmenu.mp3", f.a.a.r.a.class);
}
