// Stand-in for Play Games' AchievementsClient (play-services-games-v2): never signed in, so nothing is sent.
package unnamed;

public final class AchievementsClient {
    public void unlock(AchievementData data) {
    }
}
