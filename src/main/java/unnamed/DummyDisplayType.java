/*
 * The constant's name string is what the dummy-display preference stores.
 */
package unnamed;

/**
 * How dummy's hand is laid out at the table: TRADITIONAL in columns by suit, HORIZONTAL in one
 * row like the other hands.
 */
public enum DummyDisplayType {
    TRADITIONAL,
    HORIZONTAL
}
