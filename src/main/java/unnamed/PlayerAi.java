/*
 * Answers the game for one seat by asking the native engine of its options' AI session. chooseMove
 * covers calls, cards and claim votes, while claim decides separately whether the seat claims.
 * Both build moves for the seat's own index. observe returns the state unchanged.
 */
package unnamed;

import com.briteren.bridge.ai.BridgeCppWrapper;

import java.util.List;

/**
 * The engine playing one seat at the seat's level: it reads the deal as the engine writes it and
 * answers the next call or card ("mv"). The human's seat has one too, for hints.
 */
public final class PlayerAi {
    public final GameInterface gameInterface;
    public final GameOptions options;
    public final int index;
    public final String playerType;

    public PlayerAi(GameInterface gameInterface, GameOptions options, int index, String playerType) {
        this.gameInterface = gameInterface;
        this.options = options;
        this.index = index;
        this.playerType = playerType;
    }

    /**
     * What the seat knows of the state: its phase and the engine's text of the deal.
     */
    public final GameState observe(GameState state) {
        return state;
    }

    /**
     * The engine's call in the auction, its card in the play, its vote on a claim, else moving on.
     */
    public final Move chooseMove(GameState state) {
        BridgeCppWrapper engine = (BridgeCppWrapper) gameInterface.getAiSession(options).engine;
        // Accepts when the options always accept, or when the claimed tricks do not exceed the
        // engine's count for the claimer's side: with 5 counted, a claim of 4 is accepted and 6 is
        // rejected.
        if (state.phase == GamePhase.playClaimChoice) {
            return new PlayMove(index, state.phase, options.config.computerAlwaysAcceptsClaims
                    || state.claim.claimedTricks <= claimerTricks(engine, state) ? MoveType.CLAIM_ACCEPT
                    : MoveType.CLAIM_REJECT);
        }
        // Any phase other than a bid or a trick play just moves the game on.
        if (state.phase != GamePhase.bidBid && state.phase != GamePhase.playPlayTrick) {
            return new AdvanceMove(index, state.phase);
        }
        // The engine's answer is trimmed, then parsed as a call in the auction or as a card in the
        // play.
        String answer = engine.query("mv|" + state.position).trim();
        if (state.phase == GamePhase.bidBid) {
            return new BidChoiceMove(index, state.phase, BidCompanion.parseBid(answer));
        }
        return new PlayMove(index, state.phase, CardFactory.cardFromString(answer));
    }

    /**
     * The seat's claim, where the options let the computer claim (on the first trick only when
     * they say so) and no claim was rejected this hand: the tricks the engine claims for the seat's
     * hand ("hc": all of them when each card is a sure winner on lead), with two tricks or more
     * left; null for none.
     */
    public final Move claim(GameState state) {
        BridgeGameConfig config = options.config;
        // && binds tighter than ||, so the first trick is barred only when
        // computerClaimsOnFirstTrick is false. Any claim already on the state stops a new one.
        if (state.phase != GamePhase.playPlayTrick || !config.computerCanClaim || state.claim != null
                || state.trickIndex == 0 && !config.computerClaimsOnFirstTrick || state.remainingTricks() < 2) {
            return null;
        }
        BridgeCppWrapper engine = (BridgeCppWrapper) gameInterface.getAiSession(options).engine;
        String trickEmptyFlag = state.currentTrick().cards.isEmpty() ? "t" : "f";
        // Integer.parseInt throws NumberFormatException when the answer is not a whole number; a
        // negative answer means no claim.
        int tricks = Integer.parseInt(engine.query("hc|" + state.currentDeal.hands.get(index) + ";" + state.contract
                + ";" + index + ";" + trickEmptyFlag + ";" + state.playedCards()));
        return tricks < 0 ? null : new PlayMove(index, state.phase, MoveType.CLAIM, tricks);
    }

    // The tricks left that the claimer's side takes with the best play of both sides, as the
    // engine counts them for the cards still held.
    private static int claimerTricks(BridgeCppWrapper engine, GameState state) {
        // Each play's label is read as a trick count, and the largest is kept.
        int best = 0;
        List<CardToken> plays = engine.evaluatePlays(((BridgeGameState) state).remainingDeal, state.tricks);
        for (CardToken play : plays) {
            best = Math.max(best, Integer.parseInt(play.label));
        }
        // Seats of one side share parity. With 5 tricks left, the opponents to play and best 2,
        // the claimer's side gets 5 - 2 = 3.
        boolean claimerToPlay = state.currentTrick().nextPlayer() % 2 == state.claim.claimer % 2;
        return claimerToPlay ? best : state.remainingTricks() - best;
    }
}
