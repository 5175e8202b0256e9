/*
 * Three options, from every seat down to none, that the table chooses its turn marking from.
 */
package unnamed;

/**
 * For which players the table marks whose turn it is to play a card.
 */
public enum PlayCardIndicatorType {
    ALL_PLAYERS,
    HUMAN_ONLY,
    NEVER;
}
