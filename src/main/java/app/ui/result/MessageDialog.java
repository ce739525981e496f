package app.ui.result;

import app.assets.Assets;
import app.util.SceneHelper;
import f.a.a.y.a.k.c_2;
import f.a.a.y.a.k.d_2;
import f.a.a.y.a.k.g_2;
import f.a.a.y.a.k.l_2;
import f.a.a.y.a.k.p;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;

/**
 * Single-message dialog built on ConfirmDialog, with one label and one action button laid into the
 * inner panel. The callers shown create a new one for each message.
 */
public class MessageDialog extends ConfirmDialog {

    /**
     * Registered on the button in the constructor, so setActionListener always has a previous
     * value to hand to I0.
     */
    public f.a.a.y.a.l.d_2 listener = new f.a.a.y.a.l.d_2();

    /** Action button shown below the message */
    public TextButton actionButton;

    // Need to change message
    public final g_2 messageLabel;

    /**
     Constructor

     @param assets Asset manager used for the skin and font
     @param useRedButton Whether the action button uses the red style instead of the green one.
     */
    public MessageDialog(f.a.a.q.e_2 assets, boolean useRedButton) {
        super(assets);

        final l_2 skin = assets.q(Assets.SKIN_UI);
        messageLabel = SceneHelper.newLabel(
            assets.q(Assets.FONT_BUTTON),
            "Lorem ipsum dolor",
            Color.WHITE
        );
        messageLabel.h1(true);
        messageLabel.q1(Align.center);
        messageLabel.x1(true);

        // useRedButton only selects the button style; the button text is set separately through
        // setActionText.
        if (useRedButton) {
            actionButton = new TextButton("red", skin, "redButtonShort");
        }
        else {
            actionButton = new TextButton("red", skin, "greenButtonShort");
        }
        SceneHelper.addHighlightListener(actionButton);
        actionButton.U(listener);


        // Layout
        d_2 messageRow = new d_2<>();
        messageRow.E1(messageLabel);
        messageRow.D1();
        
        p table = new p();
        table.b2();
        table.B1(true);

        c_2 cell = table.D1(messageRow);
        cell.j();
        cell.d(2);

        table.Y1();
        table.D1(actionButton).g();
        table.A1();
        table.b();
        getInnerPanel().g1(table);
    }

    public TextButton getActionButton() {
        return actionButton;
    }

    public g_2 getMessageLabel() {
        return messageLabel;
    }
    
    /** Set the clickListener of the action button */
    public void setActionListener(f.a.a.y.a.l.d_2 lis) {
        // The field must track the listener last passed to U. Otherwise I0 would be given a
        // listener the button never received.
        actionButton.I0(listener);
        listener = lis;
        actionButton.U(lis);
    }

    /** Set the text of action button. */
    public void setActionText(String text) {
        getActionButton().l2(text);
        // Refit after every text change, since the new string's length can differ from the old
        // one.
        SceneHelper.fitToParent(getActionButton().k2());
    }

    /** Set the text of message label. */
    public void setMessage(String message) {
        getMessageLabel().v1(message);
    }
}
