/*
 * Its one method receives a finished task and returns whatever the next step produces.
 */
package unnamed;

// Play services' Continuation as the game's win-achievements step names it.
public interface CompletedTaskContinuation {
    Object grantWinAchievements(CompletedTask task);
}
