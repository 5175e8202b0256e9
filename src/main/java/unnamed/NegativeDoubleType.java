/*
 * Three settings, from off up to the highest level covered.
 */
package unnamed;

/**
 * Up to which level negative doubles are played.
 */
public enum NegativeDoubleType {
    OFF,
    THROUGH_TWO_SPADES,
    THROUGH_THREE_SPADES;
}
