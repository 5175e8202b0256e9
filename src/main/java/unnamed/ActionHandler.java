/*
 * Packs a byte tag and two untyped slots, target and data, into one object that serves as a
 * callback for several unrelated interfaces. Each interface method casts target and data to the
 * types it expects, so an instance only works through the method that matches how it was built.
 * createInfo and execute2 also branch on the tag, while the other methods ignore it. The callbacks
 * send one result to two listeners, launch a game entry, run a scheduled action, report platform
 * values, delete or record stored events, save a background choice and grant win achievements.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Trace;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.google.firebase.FirebaseCommonRegistrar;
import com.briteren.android.bridge.R;
import com.briteren.android.cards.preferences.custombackground.CustomBackgroundTypePreferenceHelperActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ActionHandler implements CriticalSection, InfoCreator, CompletedTaskContinuation, Clearable, ResultCallback4, ActivityResultCallback {
    /**
     * Selects the branch in createInfo (2 versus anything else) and in execute2 (10 versus
     * anything else).
     */
    public final byte type;
    public final Object target;
    public final Object data;

    public ActionHandler(final Object o, final Object o2, final byte n) {
        this.type = n;
        this.target = o;
        this.data = o2;
    }

    /**
     * Same as the other constructor, but data is a String, which createInfo casts data to as the
     * label of each value it returns.
     */
    public ActionHandler(final String data, final Object target, final byte type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onResult(final Event resultData) {
        // Both listeners receive the same event, target first; if the first one throws, the second
        // is never called.
        final ResultCallback4 resultCallback4 = (ResultCallback4) this.target;
        final ResultCallback4 resultCallback5 = (ResultCallback4) this.data;
        resultCallback4.onResult(resultData);
        resultCallback5.onResult(resultData);
    }

    public final void notifyItemAt(final int n, final int n2) {
        final GameListFragment presenter = (GameListFragment) this.target;
        final List list = (List) this.data;
        // n picks the entry from the list and n2 is shifted up by one before being passed on, so
        // n2 = 0 arrives as 1; the level index and game configuration are read from the fragment's
        // current values at call time.
        GameLauncher.launch(presenter.requireHostContext(), ((Number) presenter.levelIndex.getValue()).intValue(), (BridgeGameConfig) presenter.gameConfig.getValue(), (GameEntry) list.get(n), n2 + 1);
    }

    @Override
    public final void clearAndRun(final Signal signal) {
        final ScheduledTask scheduledTask = (ScheduledTask) this.target;
        final SwitchActionRunnable switchActionRunnable = (SwitchActionRunnable) this.data;
        // The pending flag is cleared before the runnable starts, so it already reads false while
        // the runnable executes.
        scheduledTask.pending = false;
        switchActionRunnable.run();
    }

    @Override
    public final Object createInfo(final ComponentLookup valueContext) {
        switch (this.type) {
            default: {
                // Any tag other than 2 reports a platform value labelled with data; the context
                // comes from the lookup and the target's kind picks which value.
                final Context context = (Context) valueContext.get(Context.class);
                final byte kind = ((PlatformInfo) this.target).kind;
                switch (kind) {
                    case 25: {
                        // Reports the target SDK level as a decimal string, or an empty string
                        // when the application info is null.
                        final ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            return new PlatformValue((String) this.data, String.valueOf(applicationInfo.targetSdkVersion));
                        }
                        return new PlatformValue((String) this.data, "");
                    }
                    case 26: {
                        // Same pattern as the case above, using the minimum SDK level instead.
                        final ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null) {
                            return new PlatformValue((String) this.data, String.valueOf(applicationInfo2.minSdkVersion));
                        }
                        return new PlatformValue((String) this.data, "");
                    }
                    case 27: {
                        // Features are checked in order and the first match wins; a television
                        // feature, or none of the four, leaves the value empty.
                        String deviceType = "";
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            deviceType = "";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            deviceType = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            deviceType = "auto";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            deviceType = "embedded";
                        }
                        return new PlatformValue((String) this.data, deviceType);
                    }
                    default: {
                        // Any other kind reports the package that installed this app; a null
                        // installer becomes an empty string and is not passed on.
                        final String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        return new PlatformValue((String) this.data, (installerPackageName == null) ? "" : FirebaseCommonRegistrar.a(installerPackageName));
                    }
                }
            }
            case 2: {
                final TracedDelegate tracedDelegate = (TracedDelegate) this.target;
                try {
                    // endSection sits in finally, so the trace section is closed even when the
                    // delegate throws, keeping begin and end calls paired.
                    Trace.beginSection((String) this.data);
                    return tracedDelegate.delegate.createInfo(valueContext);
                }
                finally {
                    Trace.endSection();
                }
            }
        }
    }

    @Override
    public final Object execute2() {
        switch (this.type) {
            default: {
                // For each map entry, the secondary database's record is called with the entry's
                // integer value and its string key, all under the same drop reason.
                final Iterator iterator = ((HashMap) this.data).entrySet().iterator();
                while (iterator.hasNext()) {
                    final Object next = iterator.next();
                    ((EventsDatabase) ((TypedHolder) this.target).secondary).record(((Integer) ((Map.Entry) next).getValue()).intValue(), DropReason.INVALID_PAYLOD, (String) ((Map.Entry) next).getKey());
                }
                return null;
            }
            case 10: {
                final ArrayList list = (ArrayList) this.data;
                final TypedHolder databaseHolder = (TypedHolder) this.target;
                final EventsDatabase primary = (EventsDatabase) databaseHolder.primary;
                primary.getClass();
                final Iterator iterator2 = list.iterator();
                // An empty id list issues no statement; otherwise all listed rows go in one DELETE
                // built from buildIdList.
                if (iterator2.hasNext()) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("DELETE FROM events WHERE _id in ");
                    sb.append(EventsDatabase.buildIdList(list));
                    primary.getWritableDatabase().compileStatement(sb.toString()).execute();
                }
                return null;
            }
        }
    }

    @Override
    public final void onActivityResult(final Object p0) {
        final CustomBackgroundTypePreferenceHelperActivity customBackgroundTypePreferenceHelperActivity = (CustomBackgroundTypePreferenceHelperActivity) this.target;
        final String key = (String) this.data;
        final ActivityResult intentResult = (ActivityResult) p0;
        final BackgroundType backgroundType;
        // -1 is Activity.RESULT_OK, so only a successful pick switches to the custom image; any
        // other result falls back to the theme background colour.
        if (intentResult.getResultCode() == -1) {
            final Intent intent = ((ActivityResult) p0).getData();
            // getClass() throws NullPointerException if the result carries no intent or no URI, so
            // a success without data fails here before anything is saved.
            intent.getClass();
            final Uri data = intent.getData();
            data.getClass();
            final LifecycleCoroutineScope lifecycleScope = PackageUtils.getLifecycleScope(customBackgroundTypePreferenceHelperActivity);
            final CoroutineDispatcher backgroundDispatcher = Dispatchers.getIO();
            // The chosen image is loaded on the IO dispatcher inside the activity's lifecycle
            // scope, so this call returns at once while the load goes on.
            CoroutineLauncher.launch(lifecycleScope, Dispatchers.getIO(), null, new CustomBackgroundLoader(customBackgroundTypePreferenceHelperActivity, data, null, (byte)1), 2);
            backgroundType = BackgroundType.USE_CUSTOM_IMAGE;
        }
        else {
            backgroundType = BackgroundType.USE_THEME_BACKGROUND_COLOR;
        }
        final AppFlags appFlags = AppFlags.INSTANCE;
        final SharedPreferences.Editor editor = PreferenceStore.getInstance().getPreferences().edit();
        editor.getClass();
        // The choice is stored under the key held in data, as the enum's string form, and apply()
        // writes it asynchronously before the activity finishes.
        editor.putString(key, backgroundType.toString());
        editor.apply();
        customBackgroundTypePreferenceHelperActivity.finish();

    }

    @Override
    public final Object grantWinAchievements(final CompletedTask completedTask) {
        final AchievementsHolder achievementsHolder = (AchievementsHolder) this.target;
        final String s = (String) this.data;
        completedTask.getClass();
        final TaskImpl taskImpl = (TaskImpl) completedTask;
        AnnotatedData resultHolder;
        // The task's state is read under its own lock; calling this before the task has completed
        // fails the state check.
        synchronized (taskImpl) {
            FutureUtils.checkState("Task is not yet complete", taskImpl.complete);
            if (!taskImpl.canceled) {
                // A stored Exception is rethrown unchanged through sneakyThrow, while any other
                // Throwable is wrapped in TaskException.
                if (Exception.class.isInstance(taskImpl.exception)) {
                    throw ActionHandler.<RuntimeException>sneakyThrow(Exception.class.cast(taskImpl.exception));
                }
                if (taskImpl.exception != null) {
                    throw new TaskException(taskImpl.exception);
                }
                resultHolder = (AnnotatedData) taskImpl.result;
            } else {
                throw new CancellationException("Task is already canceled.");
            }
        }
        if (resultHolder.value != null) {
            final DataBuffer dataBuffer = (DataBuffer) resultHolder.value;
            Object next = null;
            int totalSteps;
            try {
                // The buffer is scanned in order for the first achievement whose id equals data;
                // the finally block releases the buffer on every path, including the throws below.
                final AnnotatedConstructorArgumentConverter annotatedConstructorArgumentConverter = new AnnotatedConstructorArgumentConverter(dataBuffer);
                while (true) {
                    if (!annotatedConstructorArgumentConverter.hasNext()) {
                        break;
                    }
                    Object next2 = annotatedConstructorArgumentConverter.next();
                    if (StringUtil.equals(((Achievement)next2).getAchievementId(), s)) {
                        next = next2;
                        break;
                    }
                }
                if (next == null) {
                    throw new IllegalArgumentException("Missing Legend achievement");
                }
                if (((Achievement)next).getType() != 1) {
                    throw new IllegalStateException("Legend must be incremental");
                }
                // Steps default to 500 when the achievement has no current progress; otherwise its
                // total step count is used, capped at 500, so a total of 800 gives 500 and 300
                // gives 300.
                totalSteps = 500;
                if (((Achievement)next).getCurrentSteps() != 0) {
                    totalSteps = ((Achievement)next).getTotalSteps();
                    if (totalSteps > 500) {
                        totalSteps = 500;
                    }
                }
            } finally {
                dataBuffer.release();
            }
            // Both achievements are unlocked with the same step count; nothing is unlocked when
            // achievements are disabled or the count is not positive.
            if (achievementsHolder.isEnabled() && totalSteps > 0) {
                final AchievementsRef taskSource = achievementsHolder.taskSource;
                taskSource.getClass();
                taskSource.source.unlock(new AchievementData(achievementsHolder.context.getString(R.string.achievement_titan), totalSteps));
                final AchievementsRef taskSource2 = achievementsHolder.taskSource;
                taskSource2.getClass();
                taskSource2.source.unlock(new AchievementData(achievementsHolder.context.getString(R.string.achievement_immortal), totalSteps));
            }
            return UnitObject.INSTANCE;
        }
        // A result with no value is logged and yields null instead of UnitObject.INSTANCE.
        AppLogger.error("Missing win achievement data");
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
