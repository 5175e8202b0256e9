/*
 * Lists the two meanings a two-level suit opening can have in the bidding settings.
 */
package unnamed;

/**
 * Meaning of two-level suit openings: standard (weak twos) or strong.
 */
public enum TwoLevelOpenType {
    STANDARD,
    STRONG;
}
