/*
 * Pairs per-board results keyed by board number with an optional session summary, so callers must
 * handle a null summary.
 */
package unnamed;

import java.util.Map;

/**
 * A day's matchpoint results for the player: the field's results of each board, by board number,
 * and the session summary (null until the service has ranked the session).
 */
public final class MatchpointResults {
    public final Map<Integer, BoardResults> boards;
    public final SessionSummary summary;

    public MatchpointResults(Map<Integer, BoardResults> boards, SessionSummary summary) {
        this.boards = boards;
        this.summary = summary;
    }
}
