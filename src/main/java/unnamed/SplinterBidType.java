/*
 * A two-valued option: YES has ordinal 0 and NO has ordinal 1.
 */
package unnamed;

/**
 * Whether splinter bids are played.
 */
public enum SplinterBidType {
    YES,
    NO;
}
