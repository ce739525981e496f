package app.state;

/**
 * Holds the global run state; while it is PAUSING the table passes a delta of 0 on.
 */
public class GameController {
    public static final GameController instance = new GameController();

    public GameState state = GameState.RUNNING;
}
