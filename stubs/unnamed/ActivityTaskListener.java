// Stand-in for the activity's Play Games task listener (PlayGamesInitListener's kinds 0, 2, 3): the games
// service is not here, so a sign-in task ends failed and the listener takes the first commit's not-signed-in path.
package unnamed;

public final class ActivityTaskListener {
    public final Object target;
    public final byte kind;

    public ActivityTaskListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    // As PlayGamesInitListener.onComplete: a task that did not succeed leaves the player signed out.
    public final void onComplete(ResultTask task) {
        if (!task.isSuccessful()) {
            ((PreferencesActivityBase) target).onPlayServicesDisconnected();
        }
    }
}
