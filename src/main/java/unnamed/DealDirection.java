/*
 * Five plain constants; DISABLED comes first, so its ordinal is 0.
 */
package unnamed;

/**
 * Fixed dealer, or DISABLED for the dealer to rotate; BridgeGameConfig writes d, n, e, s and w.
 */
public enum DealDirection {
    DISABLED,
    NORTH,
    EAST,
    SOUTH,
    WEST;
}
