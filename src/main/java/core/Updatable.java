package core;

/**
 * Round callbacks, fired by the round model to its listeners.
 */
public interface Updatable {
    void onRoundFinished();

    void onInputRequested(int owner);
}
