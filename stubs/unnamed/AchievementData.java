// Stand-in for a Play Games request setting an incremental achievement's steps.
package unnamed;

public final class AchievementData {
    public final String achievementId;
    public final int steps;

    public AchievementData(String achievementId, int steps) {
        this.achievementId = achievementId;
        this.steps = steps;
    }
}
