/*
 * A one-constant enum; DRAG_FINGER is the only method offered.
 */
package unnamed;

/**
 * How the player picks a card to play.
 */
public enum SelectCardMethodType {
    DRAG_FINGER;
}
