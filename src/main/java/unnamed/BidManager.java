/*
 * Lets the prompt drive a bidding box without knowing which kind it is.
 */
package unnamed;

// The bidding box's state; update hands it the prompt's new state, refresh redraws it.
public interface BidManager {
    void update(BidPromptState state);

    void refresh();
}
