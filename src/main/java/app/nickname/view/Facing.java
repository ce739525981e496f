package app.nickname.view;

/**
 * Which side of a card is shown.
 */
public enum Facing {
    UP,
    DOWN
}
