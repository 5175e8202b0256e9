/*
 * A two-choice bridge bidding option; YES has ordinal 0 and NO has ordinal 1.
 */
package unnamed;

/**
 * Whether the unusual notrump is played.
 */
public enum UnusualNotrumpType {
    YES,
    NO;
}
