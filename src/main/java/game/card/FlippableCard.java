/*
 * Two-sided card actor: a flipper child shows the back image, and showFace swaps in the stored
 * face. facing records which side is shown, and showFace returns early once it is UP, so the face
 * image is never swapped in twice. Each S call passes K() on to the flipper.
 */
package game.card;

import app.assets.Assets;
import app.nickname.view.Facing;

import f.a.a.u.r.l_2;
import f.a.a.u.r.m_2;
import f.a.a.y.a.a;
import f.a.a.y.a.j.i_2;
import f.a.a.y.a.k.e_2;
import f.a.a.y.a.l.k_2;

public class FlippableCard extends f.a.a.y.a.e_2 {
    public final f.a.a.q.e_2 assets;
    public final l_2 atlas;

    public e_2 flipper;
    public final k_2 back;
    public k_2 face;

    public k_2 getFace() {
        return face;
    }

    public Facing facing;

    public FlippableCard(f.a.a.q.e_2 assets) {
        this.assets = assets;

        atlas = assets.q(Assets.ATLAS_GAMEPLAY);

        flipper = new e_2();
        flipper.h1(true);
        g1(flipper);

        back = new k_2(atlas.k("CardBack"));
        // The flipper gets its own k_2 wrapping back, so the back field and the image shown are
        // separate objects.
        flipper.j1(new k_2(back));

        facing = Facing.DOWN;
    }

    /**
     * Only a face-down card gets steps: x scale to 0, showFace, x scale restored, y scale kept
     * throughout. A face-up card gets an empty sequence that is still bound to this card.
     */
    public a flipAction(float scaleX, float scaleY) {
        i_2 action = f.a.a.y.a.j.a.N();

        if (facing == Facing.DOWN) {
            action.i(f.a.a.y.a.j.a.L(0, scaleY, 0.2f));
            action.i(f.a.a.y.a.j.a.J(this::showFace));
            action.i(f.a.a.y.a.j.a.L(scaleX, scaleY, 0.2f));
        }
        action.f(this);

        return action;
    }

    public void setFace(m_2 faceImage) {
        // Only stores the face. The flipper shows it at the next showFace, so a face set after the
        // card is already up stays unseen.
        face = new k_2(faceImage);
    }

    @Override
    public void S(float delta) {
        super.S(delta);
        flipper.n(K());
    }

    public void showFace() {
        if (facing == Facing.UP) {
            return;
        }
        flipper.j1(new k_2(face));
        facing = Facing.UP;
    }
}
