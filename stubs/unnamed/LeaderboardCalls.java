// Stand-in for Play Games' leaderboards API calls (play-services-games-v2).
package unnamed;

public final class LeaderboardCalls {
    public static final LeaderboardCalls SHOW_INTENT = new LeaderboardCalls();
}
