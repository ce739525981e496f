/*
 * The two run states held in GameController.instance.state, which starts as RUNNING.
 */
package app.state;

public enum GameState {
    RUNNING,
    PAUSING
}
