/*
 * Five constants in a fixed order: ordinal 0 is NONE and ordinal 4 is FIVE.
 */
package unnamed;

/**
 * Set limit that ends the game; BridgeGameConfig writes n, 2, 3, 4 and 5.
 */
public enum ContractLevel {
    NONE,
    TWO,
    THREE,
    FOUR,
    FIVE;
}
