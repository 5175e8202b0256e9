package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Where a game ends, and the duplicate teams board played at the other table by the computer players. */
@RunWith(RobolectricTestRunner.class)
public class GameEndTest {

    private static Game game(GameVariation variation) {
        return new Game(null, new GameRules(new GameOptions(new BridgeGameConfig(variation).toString())), 3, new ArrayList<>());
    }

    // Moves on through the steps that need no decision until a seat is to act or the game is over.
    private static GamePhase next(Game game) {
        while (game.currentState().currentPlayer == null && game.currentState().phase != GamePhase.endGame) {
            game.play(new AdvanceMove(2, game.currentState().phase));
        }
        return game.currentState().phase;
    }

    private static void passOut(Game game) {
        next(game);
        for (int i = 0; i < 4; i++) {
            game.play(new BidChoiceMove(game.currentState().currentPlayer, GamePhase.bidBid, BidCompanion.parseBid("P")));
        }
    }

    @Test
    public void chicagoEndsAfterFourDeals() {
        Game chicago = game(GameVariation.CHICAGO_RUBBER);
        for (int deal = 0; deal < 3; deal++) {
            passOut(chicago);
        }
        assertEquals(GamePhase.bidBid, next(chicago));
        passOut(chicago);
        assertEquals(GamePhase.endGame, next(chicago));
    }

    @Test
    public void aTeamsBoardIsPlayedAtBothTables() {
        Game teams = game(GameVariation.DUPLICATE_TEAMS);
        passOut(teams);
        teams.play(new AdvanceMove(2, GamePhase.bidBidDone));
        assertEquals(GamePhase.endHandStart, teams.currentState().phase);
        List rounds = ((BridgeGameState) teams.currentState()).rounds;
        assertEquals(2, rounds.size());
        RubberResult tableOne = (RubberResult) rounds.get(0);
        RubberResult tableTwo = (RubberResult) rounds.get(1);
        assertEquals(tableOne.ruleConfig.major, tableTwo.ruleConfig.major);
        assertEquals(tableOne.path.toString(), tableTwo.path.toString());
        // The computer players bid the board again for all four seats.
        assertEquals(Contract.PASS_OUT, tableOne.contract);
        assertEquals(tableOne, ((TeamsRound) ((BridgeGameState) teams.currentState()).round).tableOne);
    }
}
