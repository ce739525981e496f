/*
 * On a tap, fades out the label and highlightMask, then calls
 * TutorialScreen.callShowPointerOnThirdCard on the screen.
 */
package app.gameplay;

import f.a.a.y.a.k.g_2;

public class StepFourFourListener extends StepListener {
    public StepFourFourListener(TutorialScreen screen, g_2 label) {
        super(screen, label, screen.highlightMask);
    }

    @Override
    public void next() {
        TutorialScreen.callShowPointerOnThirdCard(screen);
    }
}
