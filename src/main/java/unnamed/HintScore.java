/*
 * Immutable pair of a card and its double score; no equality is defined, so instances compare by
 * identity.
 */
package unnamed;

/**
 * The engine's score for playing one card, shown on the card with a hint.
 */
public final class HintScore {
    public final Card card;
    public final double score;

    public HintScore(Card card, double score) {
        this.card = card;
        this.score = score;
    }
}
