/*
 * Card subtype for gods that adds a display name.
 */
package app.god;

public abstract class GodCard extends Card {
    public abstract String getDisplayName();
}
