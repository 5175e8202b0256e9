/*
 * Plays a rubber or Chicago hand through Game.play and applies the play menu's state changes as
 * ChoiceMoves. These are: take back the last card by one seat or by any seat, restart the play,
 * restart the hand, skip the hand, and replay a finished deal. A claim is a PlayMove of type
 * CLAIM, voted on by ComputerPlayer moves until the phase leaves playClaimChoice. The checks read
 * the position string, split on semicolons into a leading field, the deal, the auction and the
 * cards played, along with tricks, rounds and score totals.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The play menu's changes of state as the game plays them: take back, play again, skip the hand; a claim's vote. */
@RunWith(RobolectricTestRunner.class)
public class GameMenuMovesTest {

    /**
     * A limit of -1 keeps trailing empty fields, so an empty auction or card list still has its
     * own index.
     */
    private static String[] position(Game game) {
        return game.currentState().position.split(";", -1);
    }

    /**
     * Field 3 lists the played cards separated by spaces; an empty field means none, where split
     * would report one element.
     */
    private static int cardsPlayed(Game game) {
        String cards = position(game)[3];
        return cards.isEmpty() ? 0 : cards.split(" ").length;
    }

    // Moves on through the steps that need no decision until a seat is to act.
    private static GameState next(Game game) {
        // There is no endGame check because these tests stop long before the game is over.
        while (game.currentState().currentPlayer == null) {
            game.play(new AdvanceMove(2, game.currentState().phase));
        }
        return game.currentState();
    }

    @Test
    public void takeBackPlayAgainAndSkipTheHand() {
        Game game = new Game(null, new GameRules(new GameOptions(new BridgeGameConfig(GameVariation.RUBBER).toString())),
                7, new ArrayList<>());
        GameState state = next(game);
        int dealer = state.dealer;
        // The current seat bids 1C and the other three pass, which ends the auction and starts the
        // play.
        for (String call : new String[] {"1C", "P", "P", "P"}) {
            game.play(new BidChoiceMove(game.currentState().currentPlayer, GamePhase.bidBid, BidCompanion.parseBid(call)));
        }
        // Six cards: the first trick and two of the second.
        for (int i = 0; i < 6; i++) {
            state = next(game);
            // Each seat to play plays its first playable card.
            game.play(new PlayMove(state.currentPlayer, state.phase, state.playableCards.first()));
        }
        // Who played each card: a trick's cards go round from its leader.
        ArrayList<Integer> seats = new ArrayList<>();
        for (Object trick : game.currentState().tricks) {
            for (int i = 0; i < ((Trick) trick).cards.size(); i++) {
                // The i-th card of a trick comes from the leader plus i, modulo 4; for example, a
                // leader of 3 gives seats 3, 0, 1, 2.
                seats.add((((Trick) trick).leader + i) % 4);
            }
        }
        assertEquals(6, seats.size());
        // The opening leader takes back their last card and all that followed it.
        int leader = seats.get(0);
        // Taking back the opening leader's last card removes it and everything after it. That
        // leaves exactly as many cards as its last index in seats; for example, if it won the
        // first trick and led its fifth card (index 4), four cards remain.
        game.play(new ChoiceMove(leader, GamePhase.playPlayTrick, StateChangeType.LAST_MOVE));
        assertEquals(seats.lastIndexOf(leader), cardsPlayed(game));
        // The seat whose card was taken back is the one to play next.
        assertEquals(leader, (int) next(game).currentPlayer);
        // With any player, the last card whoever played it.
        int left = cardsPlayed(game);
        game.play(new ChoiceMove(leader, GamePhase.playPlayTrick, StateChangeType.LAST_MOVE_SET_ANY_PLAYER));
        // Only the single last card goes, whichever seat played it, and max covers the case where
        // nothing was left to take back.
        assertEquals(Math.max(left - 1, 0), cardsPlayed(game));

        // START_PLAY keeps the auction and clears the cards played.
        game.play(new ChoiceMove(2, game.currentState().phase, StateChangeType.START_PLAY));
        assertEquals("1C P P P", position(game)[2]);
        assertEquals("", position(game)[3]);
        // START_HAND also clears the auction and returns the game to bidding.
        game.play(new ChoiceMove(2, game.currentState().phase, StateChangeType.START_HAND));
        assertEquals("", position(game)[2]);
        assertEquals(GamePhase.bidBid, game.currentState().phase);

        String deal = position(game)[1];
        // The deal is saved first so the test can see that SKIP_HAND brings a different deal,
        // numbered 2, with no round score recorded for the skipped hand.
        game.play(new ChoiceMove(2, GamePhase.bidBid, StateChangeType.SKIP_HAND));
        next(game);
        assertNotEquals(deal, position(game)[1]);
        assertEquals(2, (int) game.currentState().dealNumber);
        assertEquals(0, ((BridgeGameState) game.currentState()).roundScores().size());
    }

    @Test
    public void aDealPlayedAgainFromItsHandOverIsScoredOnce() {
        Game game = new Game(null, new GameRules(new GameOptions(new BridgeGameConfig(GameVariation.CHICAGO_RUBBER).toString())),
                7, new ArrayList<>());
        next(game);
        for (String call : new String[] {"1C", "P", "P", "P"}) {
            game.play(new BidChoiceMove(game.currentState().currentPlayer, GamePhase.bidBid, BidCompanion.parseBid(call)));
        }
        // Plays a card in trick play and advances every other phase until the hand is over at
        // endHandStart.
        while (game.currentState().phase != GamePhase.endHandStart) {
            GameState state = game.currentState();
            game.play(state.phase == GamePhase.playPlayTrick ? new PlayMove(state.currentPlayer, state.phase,
                    state.playableCards.first()) : new AdvanceMove(2, state.phase));
        }
        assertEquals(1, ((BridgeGameState) game.currentState()).rounds.size());
        assertNotEquals(new Scores(0, 0).totals, game.currentState().scores.totals);

        // Replay deal from the hand-over: its result goes until it is played again.
        game.play(new ChoiceMove(2, GamePhase.endHandStart, StateChangeType.START_HAND));
        assertEquals(0, ((BridgeGameState) game.currentState()).rounds.size());
        assertEquals(new Scores(0, 0).totals, game.currentState().scores.totals);
    }

    @Test
    public void aClaimIsVotedOn() {
        BridgeGameConfig config = new BridgeGameConfig(GameVariation.RUBBER);
        // With automatic acceptance turned off, the computer seats vote on the claim.
        config.computerAlwaysAcceptsClaims = false;
        Game game = new Game(null, new GameRules(new GameOptions(config.toString())), 7, new ArrayList<>());
        next(game);
        for (String call : new String[] {"1C", "P", "P", "P"}) {
            game.play(new BidChoiceMove(game.currentState().currentPlayer, GamePhase.bidBid, BidCompanion.parseBid(call)));
        }
        GameState state = next(game);
        // Play goes on until five tricks remain and no trick is under way, so the claim is made by
        // the seat about to lead.
        while (state.remainingTricks() > 5 || !state.currentTrick().cards.isEmpty()) {
            game.play(new PlayMove(state.currentPlayer, state.phase, state.playableCards.first()));
            state = next(game);
        }
        // All five tricks left: the other side's computer seats vote, the claim is rejected and play goes on.
        int claimer = state.currentPlayer;
        // Claiming all five remaining tricks is expected to be voted down.
        assertEquals(GamePhase.playClaimRejected, claim(game, claimer, 5));
        game.play(new AdvanceMove(2, GamePhase.playClaimRejected));
        // A rejected claim leaves the position as it was before the claim and returns the game to
        // trick play.
        assertEquals(state.position, game.currentState().position);
        assertEquals(GamePhase.playPlayTrick, game.currentState().phase);
        // None of them: accepted, and the hand is scored with the other side taking the five.
        assertEquals(GamePhase.playClaimAccepted, claim(game, claimer, 0));
        while (game.currentState().phase != GamePhase.endHandStart) {
            game.play(new AdvanceMove(2, game.currentState().phase));
        }
        // declarerIndex % 2 gives the declaring side. A claim of none hands the five remaining
        // tricks to the other side, so declarer gains 0 if the claimer is on the declaring side
        // and 5 if not. For example, 6 tricks already taken against a defending claimer gives 11.
        int declarerSide = state.contract.declarerIndex % 2;
        int taken = (Integer) state.tricksTaken.get(declarerSide) + (claimer % 2 == declarerSide ? 0 : 5);
        assertEquals(taken, ((RubberResult) ((BridgeGameState) game.currentState()).round).tricks);
        // Written to PBN: the tricks played, with no empty one after them, and the claim's end as declarer's tricks.
        BridgeDeal written = BridgeDeal.readPbn(game.toPbn()).get(0);
        // Eight tricks were played before the claim, 13 less the five it settled.
        assertEquals(8, written.play.size());
        assertEquals(Integer.valueOf(taken), written.result);
        // Saved at its hand-over and read back, the deal is scored as the claim ended it, not played on.
        Game resumed = new Game(game.toString());
        // Advancing the rebuilt game past the end of play must give the same totals, so the claim,
        // not further play, is what gets scored.
        resumed.play(new AdvanceMove(2, GamePhase.playEndPlay));
        assertEquals(game.currentState().scores.totals, resumed.currentState().scores.totals);
    }

    // The seat claims; each seat to vote answers as the computer does.
    private static GamePhase claim(Game game, int claimer, int tricks) {
        // The CLAIM move carries the number of remaining tricks the claimer's side would take.
        game.play(new PlayMove(claimer, GamePhase.playPlayTrick, MoveType.CLAIM, tricks));
        while (game.currentState().phase == GamePhase.playClaimChoice) {
            GameState state = game.currentState();
            // Each voter's move comes from a ComputerPlayer built for that seat with a null second
            // argument.
            game.play(new ComputerPlayer(state.currentPlayer, null).toMove(state));
        }
        return game.currentState().phase;
    }
}
