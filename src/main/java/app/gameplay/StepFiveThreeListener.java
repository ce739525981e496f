/*
 * On a tap, fades out the label and secondHighlightMask, then calls screen.quitToMenu to leave the
 * tutorial.
 */
package app.gameplay;

import f.a.a.y.a.k.g_2;

public class StepFiveThreeListener extends StepListener {
    public StepFiveThreeListener(TutorialScreen screen, g_2 label) {
        super(screen, label, screen.secondHighlightMask);
    }

    @Override
    public void next() {
        screen.quitToMenu();
    }
}
