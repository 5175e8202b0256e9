// Stand-in for the play screen's Play Games submitter of achievements and leaderboard scores
// (for one hand's state and the player's seat): Play Games never signs in here, so nothing may be
// unlocked or submitted and nothing is sent.
package unnamed;

public final class AchievementSubmitter {
    public final GamesHelper session;

    public AchievementSubmitter(GamesHelper session, Object gameState, int myPlayerIndex) {
        this.session = session;
    }

    public boolean canUnlockAchievements() {
        return session.isReady() && session.enabled;
    }

    public boolean canSubmitScores() {
        return session.isReady();
    }

    public void unlockAchievement(int achievementId) {
        session.unlock(achievementId);
    }

    public void incrementLeaderboard(int leaderboardId) {
    }
}
