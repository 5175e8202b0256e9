/*
 * The three doubling states of a contract, in order of increasing multiplier.
 */
package unnamed;

/**
 * How a contract stands after the auction: undoubled, doubled or redoubled. The scores multiply
 * by 1, 2 or 4.
 */
public enum Doubling {
    NORMAL,
    DOUBLED,
    REDOUBLED
}
