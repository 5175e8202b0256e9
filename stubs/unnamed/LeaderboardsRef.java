// Stand-in for the lazily made Play Games leaderboards client the game holds.
package unnamed;

public final class LeaderboardsRef {
    public final LeaderboardsApiClient target = new LeaderboardsApiClient();
}
