// Stand-in for Play Games' Achievement (play-services-games-v2): the members the game reads.
package unnamed;

public interface Achievement {
    String getAchievementId();

    int getType();

    int getCurrentSteps();

    int getTotalSteps();
}
