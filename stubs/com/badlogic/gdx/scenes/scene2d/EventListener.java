// Stand-in for libGDX's EventListener: handle gets each input event that reaches the listener's actor.
package com.badlogic.gdx.scenes.scene2d;

public interface EventListener {
    /**
     * True on a touch down asks for the matching touch up.
     */
    boolean handle(InputEvent event);
}
