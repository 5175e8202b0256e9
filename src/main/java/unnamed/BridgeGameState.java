/*
 * Extends the shared GameState with bridge-only parts. The constructor passes the common fields to
 * super first, then derives the rest from the list of hand results. That list is copied into the
 * inherited roundScores(), a ScoreKeeper is built from it with the game type and the showPoints
 * setting, and round is taken from that keeper or from the list's end.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A bridge game's state: the table's GameState with what only bridge has, the auction, the board,
 * the deal and the results of the hands played.
 */
public final class BridgeGameState extends GameState {
    // The calls made so far, the dealer's first.
    public final ArrayList bids;
    // The calls the player to bid may make; empty outside the auction.
    public final ArrayList auctionCalls;
    // Null before the first deal.
    public final ConfigEntry2 boardConfig;
    public final PathList deal;
    // The cards not yet played, by seat.
    public final PathList remainingDeal;
    // Each hand's result in order; round is the last one, null before the first hand ends.
    public final List rounds;
    public final RoundScore round;
    // The score of the game by its variation, from the rounds.
    public final ScoreKeeper scoreKeeper;
    // The hands a session was started with; empty in a normal game.
    public final List hands = new ArrayList<>();
    // The seed that picks the sequence of deals.
    public final long dealSequenceId;

    public BridgeGameState(GamePhase phase, GameOptions options, Contract contract, Integer dealer, Integer trickIndex,
            Integer currentPlayer, ArrayList tricks, CardSet playableCards, Scores scores, long dealSeed,
            Integer dealNumber, String position, ArrayList<Card> dealOrder, ArrayList bids, ArrayList auctionCalls, PathList deal,
            PathList remainingDeal, List rounds, int viewer) {
        super(phase, options, contract, dealer, trickIndex, currentPlayer, tricks, playableCards, scores, dealSeed,
                dealNumber, position, dealOrder, viewer);
        this.bids = bids;
        this.auctionCalls = auctionCalls;
        // Numbered by dealNumber; whether a board entry exists at all depends on the deal, not on
        // the number.
        this.boardConfig = deal == null ? null : new ConfigEntry2(dealNumber);
        this.deal = deal;
        this.remainingDeal = remainingDeal;
        this.rounds = rounds;
        // The table reads the hands' results as roundScores() (hand-end statistics, score screens).
        roundScores().addAll(rounds);
        // Runs after roundScores() is filled, from the same rounds list. Outside duplicate teams,
        // round is then the list's last entry, for example the third of three, or null when the
        // list is empty.
        this.scoreKeeper = new ScoreKeeper(options.gameType, rounds, options.config.showPoints);
        // In duplicate teams the round is the board played at both tables.
        this.round = scoreKeeper.score instanceof DuplicateTeamsScore ? scoreKeeper.score.lastRound()
                : rounds.isEmpty() ? null : (RoundScore) rounds.get(rounds.size() - 1);
        // The same seed that was passed to GameState as dealSeed.
        this.dealSequenceId = dealSeed;
    }
}
