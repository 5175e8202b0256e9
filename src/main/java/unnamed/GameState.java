package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One moment of a game, as the table shows it and the players act on it. States are never
 * changed: each move gives the game a new one.
 */
public class GameState {
    public final GamePhase phase;
    public final GameOptions options;
    // Null until the auction ends with a bid.
    public final Contract contract;
    public final Integer dealer;
    // Null outside trick play.
    public final Integer trickIndex;
    // The seat to act (in play, the hand whose card is next, dummy's included); null when the
    // step needs no one.
    public final Integer currentPlayer;
    public final ArrayList tricks;
    // The cards the current player may play; empty when no card is to be played.
    public final CardSet playableCards;
    public final Scores scores;
    public final long dealSeed;
    public final Integer dealNumber;
    // The games that pass cards list them here; bridge passes none.
    public final List receivedCards = new ArrayList<>();
    // The engine's text of the deal: "<dealer>;<deal>;<auction>;<cards played>".
    public final String position;
    private final ArrayList<Card> dealOrder;

    public GameState(GamePhase phase, GameOptions options, Contract contract, Integer dealer, Integer trickIndex,
            Integer currentPlayer, ArrayList tricks, CardSet playableCards, Scores scores, long dealSeed,
            Integer dealNumber, String position, ArrayList<Card> dealOrder) {
        this.phase = phase;
        this.options = options;
        this.contract = contract;
        this.dealer = dealer;
        this.trickIndex = trickIndex;
        this.currentPlayer = currentPlayer;
        this.tricks = tricks;
        this.playableCards = playableCards;
        this.scores = scores;
        this.dealSeed = dealSeed;
        this.dealNumber = dealNumber;
        this.position = position;
        this.dealOrder = dealOrder;
    }

    /**
     * The trick being played, or the last one; null before the first lead.
     */
    public final Trick currentTrick() {
        return tricks == null || tricks.isEmpty() ? null : (Trick) tricks.get(tricks.size() - 1);
    }

    /**
     * Tricks not yet won: 13 less the complete ones.
     */
    public final int remainingTricks() {
        int done = 0;
        if (tricks != null) {
            for (Object trick : tricks) {
                if (((Trick) trick).isComplete()) {
                    done++;
                }
            }
        }
        return 13 - done;
    }

    /**
     * The cards in the order they are dealt, one at a time from the dealer's left. The table
     * turns them face down where the hand is hidden.
     */
    public final ArrayList dealtCards(boolean handsVisible) {
        return new ArrayList<>(dealOrder);
    }
}
