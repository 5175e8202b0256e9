/*
 * The constants carry no fields or methods; their meaning lies entirely with the code that reads
 * them.
 */
package unnamed;

/**
 * Order of the ranks inside each suit of a hand.
 */
public enum RankSortType {
    HIGH_LOW,
    LOW_HIGH;
}
