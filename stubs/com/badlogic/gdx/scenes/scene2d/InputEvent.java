// Stand-in for libGDX's InputEvent: a touch down or up at a stage point, as it passes an actor.
package com.badlogic.gdx.scenes.scene2d;

public class InputEvent {
    public enum Type { touchDown, touchUp }

    public Type type;
    public float stageX, stageY;
    public int pointer, button;
    /**
     * The actor whose listener gets the event.
     */
    public Actor listenerActor;
}
