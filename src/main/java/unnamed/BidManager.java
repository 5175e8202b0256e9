package unnamed;

// The bidding box's state; refresh redraws it.
public interface BidManager {
    void refresh();
}
