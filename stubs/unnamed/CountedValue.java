// Stand-in for Play Games' LeaderboardScore: the player's raw score on a leaderboard.
package unnamed;

public interface CountedValue {
    long getCount();
}
