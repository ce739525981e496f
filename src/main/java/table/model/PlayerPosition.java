package table.model;

import f.a.a.w.l_2;

/**
 * The four seats of the 720 x 1280 portrait table and their layout: the avatar (its lower left
 * corner; the avatar is 150 square at scale 1), the Zeus holder (where the Zeus figurine is
 * placed) and the centre of the hand. The bottom and top hands run along x, the side hands along
 * y. The hand scale is the card's icon factor, so drawn cards are as wide as their slots.
 */
public enum PlayerPosition {
    BOTTOM_PLAYER(500f, 360f, 1f, 650f, 300f, 1f, 360f, 160f, 0f, 0.48f),
    TOP_PLAYER(131f, 1040f, 0.8f, 520f, 1080f, 0.8f, 360f, 1080f, 180f, 0.192f),
    LEFT_PLAYER(5f, 1040f, 0.8f, 80f, 990f, 0.8f, 70f, 830f, -90f, 0.192f),
    RIGHT_PLAYER(595f, 1040f, 0.8f, 640f, 990f, 0.8f, 650f, 830f, 90f, 0.192f);

    public final l_2 avatarSectionPosition;
    public final float avatarSectionScale;
    public final l_2 zeusHolderPosition;
    public final float zeusScale;
    public final l_2 handStartPos;
    public final float handRotation;
    public final float handScale;

    PlayerPosition(float avatarX, float avatarY, float avatarScale, float zeusX, float zeusY, float zeusScale,
                   float handX, float handY, float handRotation, float handScale) {
        this.avatarSectionPosition = new l_2(avatarX, avatarY);
        this.avatarSectionScale = avatarScale;
        this.zeusHolderPosition = new l_2(zeusX, zeusY);
        this.zeusScale = zeusScale;
        this.handStartPos = new l_2(handX, handY);
        this.handRotation = handRotation;
        this.handScale = handScale;
    }

    public l_2 getAvatarSectionPosition() {
        return avatarSectionPosition;
    }

    public float getAvatarSectionScale() {
        return avatarSectionScale;
    }

    public l_2 getZeusHolderImagePosition() {
        return zeusHolderPosition;
    }

    public l_2 getPlaceZeusFigurinePosition() {
        return zeusHolderPosition;
    }

    public float getZeusFigurineScaleFactor() {
        return zeusScale;
    }

    public l_2 getHandStartPos() {
        return handStartPos;
    }

    public float getHandRotation() {
        return handRotation;
    }

    public float getHandScale() {
        return handScale;
    }
}
