// Stand-in for the lazily made Play Games achievements client the game holds.
package unnamed;

public final class AchievementsRef {
    public final AchievementsClient source = new AchievementsClient();
}
