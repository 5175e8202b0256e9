/*
 * Drives whole games through Game.play with shared helpers. next advances through phases where no
 * seat acts, passOut makes four passes, bidAndPlay bids a contract and plays each seat's first
 * playable card to the end of the hand, and dealsToGameOver passes out deals until endGame. Each
 * test checks when the game ends for a variation or a points target, and that the final totals
 * match what the score keeper computed. The teams test also reads both tables' results for a board
 * from the state's rounds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Where a game ends (by variation, number of hands or points) with what totals, and the duplicate teams board played
 * at the other table by the computer players.
 */
@RunWith(RobolectricTestRunner.class)
public class GameEndTest {

    /**
     * Each game is built from the config's string form with a null first argument and an empty
     * list, so only the moves played here change it.
     */
    private static Game game(GameVariation variation) {
        return game(new BridgeGameConfig(variation));
    }

    private static Game game(BridgeGameConfig config) {
        return new Game(null, new GameRules(new GameOptions(config.toString())), 3, new ArrayList<>());
    }

    // Moves on through the steps that need no decision until a seat is to act or the game is over.
    private static GamePhase next(Game game) {
        // The endGame check lets the loop stop once the game is over, as well as when a seat must
        // act.
        while (game.currentState().currentPlayer == null && game.currentState().phase != GamePhase.endGame) {
            game.play(new AdvanceMove(2, game.currentState().phase));
        }
        return game.currentState().phase;
    }

    private static void passOut(Game game) {
        next(game);
        for (int i = 0; i < 4; i++) {
            // Each pass comes from whichever seat is current, so the four passes go round the
            // table from the dealer.
            game.play(new BidChoiceMove(game.currentState().currentPlayer, GamePhase.bidBid, BidCompanion.parseBid("P")));
        }
    }

    // The dealer bids the contract, the others pass, and each seat plays its first legal card.
    private static void bidAndPlay(Game game, String contract) {
        next(game);
        // After next, the current seat is the dealer, who bids the contract, and the three passes
        // that follow close the auction.
        game.play(new BidChoiceMove(game.currentState().currentPlayer, GamePhase.bidBid, BidCompanion.parseBid(contract)));
        for (int i = 0; i < 3; i++) {
            game.play(new BidChoiceMove(game.currentState().currentPlayer, GamePhase.bidBid, BidCompanion.parseBid("P")));
        }
        // The loop runs while next lands on trick play, and any other phase, such as the hand's
        // end, stops it.
        while (next(game) == GamePhase.playPlayTrick) {
            GameState state = game.currentState();
            // The first playable card is always legal, so the outcome depends only on how that set
            // is ordered.
            game.play(new PlayMove(state.currentPlayer, GamePhase.playPlayTrick, state.playableCards.first()));
        }
    }

    // The deals passed out until the game is over.
    private static int dealsToGameOver(Game game) {
        int deals = 0;
        // Counts passed-out deals until the game ends, which measures how many hands the variation
        // allows.
        while (next(game) != GamePhase.endGame) {
            passOut(game);
            deals++;
        }
        return deals;
    }

    @Test
    public void aChicagoRoundEndsAfterFourDealsWithItsChicagoScore() {
        Game chicago = game(GameVariation.CHICAGO_RUBBER);
        passOut(chicago);
        passOut(chicago);
        // South makes 1H with an overtrick: a part score, which scores 100 more after the fourth deal, passed out.
        bidAndPlay(chicago, "1H");
        // After the third deal the game returns to bidding for the fourth.
        assertEquals(GamePhase.bidBid, next(chicago));
        passOut(chicago);
        assertEquals(GamePhase.endGame, next(chicago));
        BridgeGameState over = (BridgeGameState) chicago.currentState();
        // The state's totals must equal the endOffsets of the score keeper's Chicago pattern.
        assertEquals(((TilePattern) over.scoreKeeper.score).endOffsets, over.scores.totals);
        // Chicago duplicate also ends after four deals, here all passed out.
        assertEquals(4, dealsToGameOver(game(GameVariation.CHICAGO_DUPLICATE)));
    }

    @Test
    public void duplicateGamesEndAfterTheDefaultNumberOfHandsOrBoards() {
        // handsToGameOver is the default of a new config, and it must be positive for the counts
        // below to prove anything.
        int hands = new BridgeGameConfig(GameVariation.DUPLICATE).handsToGameOver;
        assertTrue(hands > 0);
        assertEquals(hands, dealsToGameOver(game(GameVariation.DUPLICATE)));
        assertEquals(hands, dealsToGameOver(game(GameVariation.PLAY_PRACTICE)));
        // Each teams board is played at both tables.
        assertEquals(hands, dealsToGameOver(game(GameVariation.DUPLICATE_TEAMS)));
    }

    @Test
    public void aGameOnPointsEndsWhenASideReachesThem() {
        BridgeGameConfig config = new BridgeGameConfig(GameVariation.DUPLICATE);
        // A target of 1 point means the first deal that scores anything ends the game.
        config.gameOverChoice = GameOverChoice.NUMBER_OF_POINTS;
        config.pointsToGameOver = 1;
        Game duplicate = game(config);
        passOut(duplicate);
        // A passed-out deal scores nothing, so the game goes on to another auction.
        assertEquals(GamePhase.bidBid, next(duplicate));
        // Whether 7NT makes or goes down with first cards played, one side scores, which passes
        // the 1-point target.
        bidAndPlay(duplicate, "7NT");
        assertEquals(GamePhase.endGame, next(duplicate));
    }

    @Test
    public void aTeamsBoardIsPlayedAtBothTables() {
        Game teams = game(GameVariation.DUPLICATE_TEAMS);
        passOut(teams);
        // Advancing past the end of the auction brings the game straight to endHandStart, with the
        // board already replayed at the other table.
        teams.play(new AdvanceMove(2, GamePhase.bidBidDone));
        assertEquals(GamePhase.endHandStart, teams.currentState().phase);
        List rounds = ((BridgeGameState) teams.currentState()).rounds;
        // Two rounds are recorded: this table's result and the other table's for the same board.
        assertEquals(2, rounds.size());
        RubberResult tableOne = (RubberResult) rounds.get(0);
        RubberResult tableTwo = (RubberResult) rounds.get(1);
        // Both tables share the board's ruleConfig.major and its deal path.
        assertEquals(tableOne.ruleConfig.major, tableTwo.ruleConfig.major);
        assertEquals(tableOne.path.toString(), tableTwo.path.toString());
        // The computer players bid the board again for all four seats.
        assertEquals(Contract.PASS_OUT, tableOne.contract);
        // The state's current round is a TeamsRound whose tableOne is the first recorded result.
        assertEquals(tableOne, ((TeamsRound) ((BridgeGameState) teams.currentState()).round).tableOne);
        // The game's totals are each team's IMPs, here after a board gone down in 7NT at this table.
        bidAndPlay(teams, "7NT");
        BridgeGameState state = (BridgeGameState) teams.currentState();
        // After the second board both of its tables are recorded, making four rounds in all.
        assertEquals(4, state.rounds.size());
        assertEquals(((DuplicateTeamsScore) state.scoreKeeper.score).getImps(), state.scores.totals);
    }
}
