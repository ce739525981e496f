/*
 * On a tap, fades out only the label, no mask, then calls TutorialScreen.callShowStepFourTwo.
 */
package app.gameplay;

import f.a.a.y.a.k.g_2;

public class StepFourOneListener extends StepListener {
    public StepFourOneListener(TutorialScreen screen, g_2 label) {
        super(screen, label, null);
    }

    @Override
    public void next() {
        TutorialScreen.callShowStepFourTwo(screen);
    }
}
