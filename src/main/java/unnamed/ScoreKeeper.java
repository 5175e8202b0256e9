package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a game's score by its variation from the hands the game has played (each a RubberResult
 * with the deal, auction, play, contract and declarer's tricks).
 */
public final class ScoreKeeper {
    public final Score score;

    public ScoreKeeper(DealMode gameType, List hands) {
        switch (gameType) {
            case RUBBER:
                score = new RubberScore(hands);
                break;
            case CHICAGO_RUBBER:
                score = new ChicagoScore(hands);
                break;
            case DUPLICATE_TEAMS:
                score = new DuplicateTeamsScore(hands);
                break;
            default: {
                // Duplicate scoring of each board at its own vulnerability.
                ArrayList results = new ArrayList<>();
                for (Object hand : hands) {
                    RubberResult result = (RubberResult) hand;
                    results.add(new DuplicateResult(result.ruleConfig, result.contract, result.tricks));
                }
                score = new Score(results);
                break;
            }
        }
    }
}
