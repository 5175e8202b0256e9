/*
 * A Runnable that marks the activity as signed in when run. The consent manager is only stored
 * alongside.
 */
package unnamed;

// Once consent gathering is over the screen goes on as it does when consent is settled (SwitchActionRunnable).
public final class ConsentGatheredCallback implements Runnable {
    public final PreferencesActivityBase activity;
    public final ConsentManager manager;

    public ConsentGatheredCallback(PreferencesActivityBase activity, ConsentManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void run() {
        activity.markSignedIn();
    }
}
