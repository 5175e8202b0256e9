/*
 * Holds one card of a hand for an animation plan.
 */
package unnamed;

/**
 * One card of a hand in an animation plan, in the order the hand draws it.
 */
public final class HandCard {
    public final Card card;

    public HandCard(Card card) {
        this.card = card;
    }
}
