// Stand-in for libGDX's InputProcessor: touch down and up in stage coordinates (origin bottom-left).
package com.badlogic.gdx;

public interface InputProcessor {
    boolean touchDown(float x, float y, int pointer, int button);

    boolean touchUp(float x, float y, int pointer, int button);
}
