/*
 * Two bidding choices: major suits opened with at least five cards, or with at least four.
 */
package unnamed;

/**
 * Minimum length of a major suit opening.
 */
public enum MajorOpenType {
    FIVE_CARD,
    FOUR_CARD;
}
