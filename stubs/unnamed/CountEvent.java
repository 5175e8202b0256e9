// Stand-in for a Play Games request submitting a score to a leaderboard.
package unnamed;

public final class CountEvent {
    public final long score;
    public final String leaderboardId;

    public CountEvent(long score, String leaderboardId) {
        this.score = score;
        this.leaderboardId = leaderboardId;
    }
}
