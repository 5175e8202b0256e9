/*
 * Names three claim settings: off, WHEN_ALL_HIGH, or whenever a claim is possible.
 */
package unnamed;

/**
 * When the rest of the tricks are claimed for the human without asking.
 */
public enum AutomaticClaimType {
    DISABLED,
    WHEN_ALL_HIGH,
    WHEN_POSSIBLE;
}
