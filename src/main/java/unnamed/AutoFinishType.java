/*
 * Lists the two ways a completed trick is cleared from the table.
 */
package unnamed;

/**
 * How a finished trick leaves the table: on its own after a delay or when the player taps.
 */
public enum AutoFinishType {
    AUTO_DISMISS_TRICK,
    TAP_TO_DISMISS_TRICK;
}
