/*
 * Produces click URLs as futures. buildClickUrl takes the latest MotionEvent from the touch source
 * and delegates to buildSignalUrl. For URLs that contain the configured flag substring, while
 * preferences are not disabled, buildSignalUrl appends a random query parameter. With no event it
 * also appends a fixed signal type; with an event, ClickCallable adds more once the
 * measurement-manager future settles. The light executor runs that chained step, and fallback
 * handlers on the blocking executor map failures.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds click URLs by appending extra query parameters to eligible URLs.
 */
public final class ClickUrlBuilder {
    public final Context context;
    public final Scheduler preferences;
    public final MeasurementManagerHolder measurementManager;
    public final TouchEventSource timeSource;
    public final Priority blockingExecutor;
    public final Priority lightExecutor;
    public final ScheduledExecutorService scheduler;

    public ClickUrlBuilder(Context context, Scheduler preferences, MeasurementManagerHolder measurementManager, TouchEventSource timeSource, Priority priority, Priority priority2, ScheduledExecutorService scheduler) {
        this.context = context;
        this.preferences = preferences;
        this.measurementManager = measurementManager;
        this.timeSource = timeSource;
        this.blockingExecutor = priority;
        this.lightExecutor = priority2;
        this.scheduler = scheduler;
    }

    /**
     * TextUtils.isEmpty treats null as empty, so null and "" both return false before the flag
     * lookup.
     */
    public static boolean isEligibleUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        BooleanFlag configKey = ConfigKeys.ELIGIBLE_URL_KEY;
        FlagsHolder flagsHolder = FlagsHolder.INSTANCE;
        FlagValue flagValue = flagsHolder.flagValue;
        return str.contains((CharSequence) flagValue.get(configKey));
    }

    public final FutureValue buildClickUrl(final String str, Random random) {
        // Null or empty input comes back unchanged as an already-completed future, with no event
        // read.
        if (TextUtils.isEmpty(str)) {
            return FutureUtils.immediate(str);
        }

        final MotionEvent clickEvent = this.timeSource.currentEvent;
        FutureValue signalUrlFuture = buildSignalUrl(str, clickEvent, random);

        // Any Throwable from the signal future is handed to FallbackHandler with the original URL,
        // run on the blocking executor, rather than reaching the caller as a raw failure.
        return FutureUtils.catching(signalUrlFuture, Throwable.class, new FallbackHandler(this, str, (byte) 1), this.blockingExecutor);
    }

    public final FutureValue buildSignalUrl(final String str, final MotionEvent clickEvent, final Random random) {
        try {
            Uri.Builder queryAppender;
            BooleanFlag eligibleUrlKey = ConfigKeys.ELIGIBLE_URL_KEY;
            FlagsHolder flagsHolder = FlagsHolder.INSTANCE;
            FlagValue flagValue = flagsHolder.flagValue;
            CharSequence str2 = (CharSequence) flagValue.get(eligibleUrlKey);

            // Only process if the URL is eligible and the preferences do not disable it
            if (!str.contains(str2) || this.preferences.isDisabled()) {
                return FutureUtils.immediate(str);
            }

            // The parsed builder keeps the URL's existing query, so the parameters below are added
            // after any already present.
            queryAppender = Uri.parse(str).buildUpon();

            // Append a random parameter
            BooleanFlag randomParamKey = ConfigKeys.RANDOM_PARAM_KEY;
            // nextInt(Integer.MAX_VALUE) yields 0 through 2147483646, so the value is never
            // negative.
            queryAppender.appendQueryParameter((String) flagValue.get(randomParamKey), String.valueOf(random.nextInt(Integer.MAX_VALUE)));

            // Without a motion event, append a fixed signal type and return
            if (clickEvent == null) {
                BooleanFlag signalTypeKey = ConfigKeys.SIGNAL_TYPE_PARAM_KEY;
                queryAppender.appendQueryParameter((String) flagsHolder.flagValue.get(signalTypeKey), "11");
                return FutureUtils.immediate(queryAppender.toString());
            }

            MeasurementManagerHolder managerHolder = this.measurementManager;
            // getClass() here only forces a NullPointerException on a null holder, which the outer
            // catch turns into a failed future.
            managerHolder.getClass();

            FutureValue managerFuture;
            try {
                // The futures object is stored on the shared holder before use. A null result
                // becomes an IllegalStateException failure, and any exception thrown while
                // obtaining it becomes a failed future instead of escaping.
                MeasurementManagerFutures futures = MeasurementManagerFutures.from(managerHolder.context);
                managerHolder.futures = futures;
                managerFuture = futures == null ? FutureUtils.immediateFailure(new IllegalStateException("MeasurementManagerFutures is null")) : futures.getFuture();
            } catch (Exception e) {
                managerFuture = FutureUtils.immediateFailure(e);
            }

            FutureValue signalFuture = TokenFuture.wrap(managerFuture);
            // ClickCallable gets the builder, the original URL and the event, and runs on the
            // light executor only after the wrapped manager future completes.
            FutureValue chainedFuture = FutureUtils.chain(signalFuture, new ClickCallable(this, queryAppender, str, clickEvent, (byte) 1), this.lightExecutor);

            // Failures from the chain go to ErrorFallback with the same builder, which already
            // holds the random parameter.
            return FutureUtils.catching(chainedFuture, Throwable.class, new ErrorFallback(this, queryAppender, (byte) 3), this.blockingExecutor);
        } catch (Exception exception) {
            // Synchronous errors, such as a failed cast of a flag value, are returned as a failed
            // future rather than thrown.
            return FutureUtils.immediateFailure(exception);
        }
    }
}
