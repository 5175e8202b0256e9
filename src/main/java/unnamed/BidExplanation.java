/*
 * An immutable pair of a call and its explanation text, which is empty when the engine's reply had
 * no explanation part.
 */
package unnamed;

/**
 * A call and what it means, as the bidding advisor gives it.
 */
public final class BidExplanation {
    public final Bid bid;
    public final String explanation;

    public BidExplanation(Bid bid, String explanation) {
        this.bid = bid;
        this.explanation = explanation;
    }
}
