/*
 * Three-way setting; the constants run from no highlight, through once per trick, to the most
 * frequent.
 */
package unnamed;

/**
 * Highlighting of the card that wins the trick: off, once all cards of the trick are down, or
 * after each card as it is played (TrickLayout switches on these).
 */
public enum HighlightWinnerType {
    DISABLED,
    ONLY_WHEN_TRICK_IS_FULLY_PLAYED,
    AS_CARDS_ARE_PLAYED;
}
