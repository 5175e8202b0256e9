/*
 * One listener class serves several steps of a games sign-in flow, and the mode byte tells the
 * steps apart. As a completion listener it checks that the games SDK initialized, then starts a
 * current-player lookup. For that lookup it attaches a SignInCallback for success and a mode-1
 * copy of itself for failure. As a failure callback, mode 1 logs to Crashlytics and marks the
 * activity disconnected, while every other mode shows the leaderboard and achievement error.
 */
package unnamed;

import android.app.Application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.briteren.android.bridge.R;

import java.util.concurrent.Executor;

public final class PlayGamesInitListener implements OnCompleteListener, FailureCallback {
    public final byte mode;
    public final PreferencesActivityBase activity;

    public PlayGamesInitListener(PreferencesActivityBase preferencesActivityBase, byte b) {
        this.mode = b;
        this.activity = preferencesActivityBase;
    }

    @Override
    public final void onComplete(CompletedTask completedTask) {
        // A failed task and an uninitialized result both end in the disconnected state, and no
        // player lookup is started.
        if (!completedTask.isSuccessful() || !((GamesResult) completedTask.getResult()).initialized) {
            this.activity.onPlayServicesDisconnected();
            return;
        }
        AbstractStateHolder.log("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.", SdkConfig.logger);
        Application application = SdkConfig.getApplication();
        CompletedTask execute = new TaskSource(ApplicationContextHolder.wrap(application), (byte) 16).execute(ValueOperation.CURRENT_PLAYER);
        PreferencesActivityBase preferencesActivityBase = this.activity;
        // success and failure listeners run on the main thread and are bound to the activity's lifecycle
        SuccessListenerAdapter successAdapter = new SuccessListenerAdapter(new SignInCallback(preferencesActivityBase, (byte) 0), (byte) 8);
        TaskImpl task = (TaskImpl) execute;
        Executor mainExecutor = (Executor) ListenerExecutors.MAIN_THREAD;
        QueuedListener successListener = new QueuedListener(mainExecutor, (SuccessListener) successAdapter);
        // Each listener is queued on the task and tied to the activity before flushIfComplete
        // runs, in the same order for the success side and the failure side.
        task.listenerQueue.add(successListener);
        ActivityListenerHolder.from(preferencesActivityBase).add(successListener);
        task.flushIfComplete();
        // Mode 1 sends a lookup failure to the logging branch of onFailure below.
        PlayGamesInitListener failureCallback = new PlayGamesInitListener(preferencesActivityBase, (byte) 1);
        TaskImpl failureTask = (TaskImpl) execute;
        QueuedListener failureListener = new QueuedListener(mainExecutor, (FailureCallback) failureCallback);
        failureTask.listenerQueue.add(failureListener);
        ActivityListenerHolder.from(preferencesActivityBase).add(failureListener);
        failureTask.flushIfComplete();
    }

    @Override
    public final void onFailure(Exception exc) {
        String string;
        byte b = this.mode;
        PreferencesActivityBase preferencesActivityBase = this.activity;
        switch (b) {
            case 1:
                PreferencesActivityBase preferencesActivityBase2 = preferencesActivityBase;
                String logTag = preferencesActivityBase2.getLogTag();
                // String.valueOf turns a null message into the text "null" instead of throwing.
                String concat = "Could not identify Play Games player: ".concat(String.valueOf(exc.getMessage()));
                FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
                instance.log(logTag + ": " + concat);
                preferencesActivityBase2.onPlayServicesDisconnected();
                return;
            case 2:
                string = preferencesActivityBase.getString(R.string.play_services_leaderboard_achievement_error);
                // getClass() only forces a NullPointerException if the resource string came back
                // null.
                string.getClass();
                preferencesActivityBase.showPlayServicesError(string, exc);
                break;
            default:
                // Mode 0 and any other value land here and behave like mode 2.
                string = preferencesActivityBase.getString(R.string.play_services_leaderboard_achievement_error);
                string.getClass();
                preferencesActivityBase.showPlayServicesError(string, exc);
                return;
        }
    }
}
