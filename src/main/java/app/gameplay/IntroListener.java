package app.gameplay;

import f.a.a.y.a.f_2;
import f.a.a.y.a.j.a;
import f.a.a.y.a.k.e_2;

/**
 * Dismisses the intro: the intro layer and the bottom overlay fade out and hide while fadeOutIntro
 * deals the cards after its own 0.5 s delay.
 */
public class IntroListener extends f.a.a.y.a.l.d_2 {
    public final TutorialScreen screen;

    public IntroListener(TutorialScreen screen) {
        this.screen = screen;
    }

    @Override
    public void l(f_2 event, float x, float y) {
        f.a.a.y.a.e_2 introLayer = TutorialScreen.getIntroLayer(screen);
        e_2 bottomOverlay = TutorialScreen.getBottomOverlay(screen);
        introLayer.I0(this);
        TutorialScreen.rootGroupForIntroFadeOut(screen).T(a.w(
                a.P(a.V(introLayer, a.k(0.5f)), a.V(introLayer, a.l())),
                a.P(a.V(bottomOverlay, a.k(0.5f)), a.V(bottomOverlay, a.l()))
        ));
        TutorialScreen.callFadeOutIntro(screen);
    }
}
