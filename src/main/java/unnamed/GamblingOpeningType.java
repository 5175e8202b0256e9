/*
 * Two constants, NATURAL then GAMBLING, with ordinals 0 and 1.
 */
package unnamed;

/**
 * Meaning of a 3NT opening.
 */
public enum GamblingOpeningType {
    NATURAL,
    GAMBLING;
}
