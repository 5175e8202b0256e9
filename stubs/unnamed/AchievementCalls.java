// Stand-in for Play Games' achievements API calls (play-services-games-v2).
package unnamed;

public final class AchievementCalls {
    public static final AchievementCalls SHOW_INTENT = new AchievementCalls();
}
