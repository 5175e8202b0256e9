/*
 * Lists the choices for playing a card automatically for the human, from never up to whenever the
 * play is forced or the playable cards are equivalent.
 */
package unnamed;

/**
 * When a card is played for the human: never, when only one card is playable, for the last card of
 * the hand, or when the playable cards are all equivalent.
 */
public enum AutoPlayType {
    AUTO_PLAY_DISABLED,
    AUTO_PLAY_SINGLE_CARD,
    AUTO_PLAY_LAST_CARD_OF_HAND,
    WHEN_ONLY_PLAY_OR_EQUIVALENT;
}
