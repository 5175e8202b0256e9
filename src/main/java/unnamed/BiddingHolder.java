/*
 * Mutable holder for one bid-prompt state, set through its field.
 */
package unnamed;

public final class BiddingHolder {
   public BidPromptState state;
}
