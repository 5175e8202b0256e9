package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps a game's score by its variation from the hands the game has played (each a RubberResult
 * with the deal, auction, play, contract and declarer's tricks).
 */
public final class ScoreKeeper {
    public final Score score;

    public ScoreKeeper(DealMode gameType, List hands, boolean scoreHonors) {
        switch (gameType) {
            case RUBBER:
                score = rubber(hands, scoreHonors);
                break;
            case CHICAGO_RUBBER:
                score = chicago(hands, scoreHonors);
                break;
            case DUPLICATE_TEAMS:
                score = new DuplicateTeamsScore(hands);
                break;
            default: {
                // Duplicate scoring of each board at its own vulnerability.
                ArrayList results = new ArrayList<>();
                for (Object hand : hands) {
                    RubberResult result = (RubberResult) hand;
                    results.add(new DuplicateResult(result.ruleConfig, result.path, result.seats, result.points, result.contract,
                            result.tricks));
                }
                score = new Score(results);
                break;
            }
        }
    }

    /**
     * A rubber: each hand is scored at the vulnerability the rubber stands at, with honours if scored. Contract
     * points go below the line and carry over from hand to hand until a side reaches 100, which wins
     * a game and wipes out both part scores; a side that has won a game is vulnerable. The first side
     * to win two games wins the rubber and its bonus, 700 when the other side has no game, 500 when it
     * has one. Hands after the rubber's end are not part of it.
     */
    private static TilePattern rubber(List hands, boolean scoreHonors) {
        ArrayList games = new ArrayList<>();
        ArrayList game = new ArrayList<>();
        int[] below = new int[2];
        int[] won = new int[2];
        int[] totals = new int[2];
        for (Object hand : hands) {
            if (won[0] == 2 || won[1] == 2) {
                break;
            }
            RubberResult played = (RubberResult) hand;
            game.add(score(played, won[0] > 0, won[1] > 0, scoreHonors, below, totals));
            for (int side = 0; side < 2; side++) {
                if (below[side] >= 100) {
                    won[side]++;
                    below[0] = 0;
                    below[1] = 0;
                    games.add(new Segment2(game));
                    game = new ArrayList<>();
                    if (won[side] == 2) {
                        totals[side] += won[1 - side] == 0 ? 700 : 500;
                    }
                }
            }
        }
        return kept(games, game, below, totals);
    }

    /**
     * A round of Chicago: four deals, each at the vulnerability of its board (boards 1 to 4: none,
     * North-South, East-West, both; a fixed dealer deals others at the same vulnerabilities, a fixed
     * vulnerability deals each at it), scored as rubber
     * hands. Part scores carry over until a side reaches 100, which wins a game, scores its bonus at
     * once (300, 500 vulnerable) and wipes out both part scores. A side holding a part score after the
     * fourth deal scores 100 for it.
     */
    private static TilePattern chicago(List hands, boolean scoreHonors) {
        ArrayList games = new ArrayList<>();
        ArrayList game = new ArrayList<>();
        int[] below = new int[2];
        int[] totals = new int[2];
        for (int deal = 0; deal < 4 && deal < hands.size(); deal++) {
            int board = (((RubberResult) hands.get(deal)).ruleConfig.major - 1) % 16;
            boolean[] vulnerable = {ConfigEntry2.SECONDARY_PATTERN[board], ConfigEntry2.PRIMARY_PATTERN[board]};
            game.add(score((RubberResult) hands.get(deal), vulnerable[0], vulnerable[1], scoreHonors, below, totals));
            for (int side = 0; side < 2; side++) {
                if (below[side] >= 100) {
                    totals[side] += vulnerable[side] ? 500 : 300;
                    below[0] = 0;
                    below[1] = 0;
                    games.add(new Segment2(game));
                    game = new ArrayList<>();
                }
            }
            for (int side = 0; side < 2 && deal == 3; side++) {
                totals[side] += below[side] > 0 ? 100 : 0;
            }
        }
        return kept(games, game, below, totals);
    }

    // The hand scored at the given vulnerability, with honours where the game scores them, added to each side's points.
    private static RubberResult score(RubberResult played, boolean northSouthVulnerable, boolean eastWestVulnerable,
            boolean scoreHonors, int[] below, int[] totals) {
        RubberResult result = new RubberResult(played.ruleConfig, played.path, played.seats, played.points,
                played.contract, played.tricks, northSouthVulnerable, eastWestVulnerable, scoreHonors);
        for (int side = 0; side < 2; side++) {
            below[side] += ((OffsetPair) result.scores.get(side)).value;
            totals[side] += ((OffsetPair) result.scores.get(side)).totalPoints;
        }
        return result;
    }

    // The games won, then the one in play if it has hands.
    private static TilePattern kept(ArrayList games, ArrayList game, int[] below, int[] totals) {
        if (!game.isEmpty()) {
            games.add(new Segment2(game));
        }
        return new TilePattern(games, Arrays.asList(below[0], below[1]), Arrays.asList(totals[0], totals[1]));
    }
}
