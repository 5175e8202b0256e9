/*
 * Three settings: none, transfers kept on the runout, or no runout.
 */
package unnamed;

/**
 * Escape system after a 1NT opening is doubled.
 */
public enum OneNotrumpDoubledRunoutType {
    NONE,
    TRANSFER_SYSTEMS_ON_RUNOUT,
    DONT_RUNOUT;
}
