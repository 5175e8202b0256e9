/*
 * Both orders alternate red and black suits: spades, hearts, clubs, diamonds, or diamonds, clubs,
 * hearts, spades.
 */
package unnamed;

/**
 * Order of the suits in a hand, one letter per suit from left to right.
 */
public enum SuitSortType {
    SHCD,
    DCHS;
}
