/*
 * An immutable value whose toString writes the engine's contract text.
 */
package unnamed;

// A played contract as the engine reads it after a deal: "<players>:<leader>:<bid>", the bid with
// X or XX when doubled or redoubled.
public final class BiddingContext {
    public final int players;
    public final int leader;
    public final Bid bid;
    public final boolean doubled;
    public final boolean redoubled;

    public BiddingContext(int players, int leader, Bid bid, boolean doubled, boolean redoubled) {
        this.players = players;
        this.leader = leader;
        this.bid = bid;
        this.doubled = doubled;
        this.redoubled = redoubled;
    }

    @Override
    public final String toString() {
        // Redoubled is checked first, so a value with both flags set prints XX. For example,
        // players 2, leader 1, a bid printing 4H and doubled alone give "2:1:4HX".
        return players + ":" + leader + ":" + bid + (redoubled ? "XX" : doubled ? "X" : "");
    }
}
