/*
 * Chooses how a CardMapper maps dealt cards; for bridge both values leave every card unchanged.
 */
package unnamed;

/**
 * How cards are shown: as dealt, or adjusted for the contract (e.g. trumps).
 */
public enum CardEncoding {
    ORIGINAL,
    CONTRACT_ADJUSTED;
}
