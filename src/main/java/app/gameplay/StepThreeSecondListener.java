/*
 * On a tap, fades out the label and highlightMask, then resumes the round with screen.advanceTurn.
 */
package app.gameplay;

import f.a.a.y.a.k.g_2;

public class StepThreeSecondListener extends StepListener {
    public StepThreeSecondListener(TutorialScreen screen, g_2 label) {
        super(screen, label, screen.highlightMask);
    }

    @Override
    public void next() {
        screen.advanceTurn();
    }
}
