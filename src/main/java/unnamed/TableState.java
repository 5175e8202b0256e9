/*
 * Gathers one table's play of a deal into final fields for review. The static of builds one from a
 * scored round, reading its rubber or duplicate form's own field names. In the objects that of
 * makes, plays and tricks are the same list object, so a change through one field shows in the
 * other.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One table's play of the reviewed deal: the hands, the reviewing player's seat, the auction and
 * contract (its trump), the cards in the order they were played and the tricks they made, and
 * the tricks each seat's side was scored with (a claim's among them; null for a table played out).
 */
public final class TableState {
    public final PathList deal;
    public final ConfigEntry2 ownSeat;
    public final ArrayList bids;
    public final Contract contract;
    public final Suit2 trump;
    public final List plays;
    public final ArrayList tricks;
    public final List scoredTricks;

    public TableState(PathList deal, ConfigEntry2 ownSeat, ArrayList bids, Contract contract, Suit2 trump,
                      List plays, ArrayList tricks, List scoredTricks) {
        this.deal = deal;
        this.ownSeat = ownSeat;
        this.bids = bids;
        this.contract = contract;
        this.trump = trump;
        this.plays = plays;
        this.tricks = tricks;
        this.scoredTricks = scoredTricks;
    }

    // A hand the play screen scored: its recorded tricks are both the plays and the tricks.
    public static TableState of(RoundScore round) {
        // A rubber result supplies ruleConfig as the seat, seats as the bids and points as both
        // plays and tricks. The contract must be non-null, since its trumpSuit is read.
        if (round instanceof RubberResult) {
            RubberResult hand = (RubberResult) round;
            return new TableState(hand.path, hand.ruleConfig, hand.seats, hand.contract, hand.contract.trumpSuit,
                    hand.points, hand.points, round.getTricksBySeat());
        }
        // Every round that is not a RubberResult is cast here, so a third RoundScore kind would
        // throw ClassCastException rather than fall through.
        DuplicateResult hand = (DuplicateResult) round;
        return new TableState(hand.path, hand.board, hand.calls, hand.contract, hand.contract.trumpSuit,
                hand.plays, hand.plays, round.getTricksBySeat());
    }
}
