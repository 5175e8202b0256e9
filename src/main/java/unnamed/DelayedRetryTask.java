/*
 * Fetches a Response for this app's own package name and version code, and retries when the fetch
 * throws or the response carries flags equal to 32768. The ResultFuture ends up holding either the
 * final response or null. A mode-0 task only hands a mode-1 copy of itself to the fetcher's
 * executor. A mode-1 task does the fetch and, when a retry is needed, schedules a new mode-0 task
 * with the next attempt number and delay. The scheduler therefore only times the wait, while every
 * fetch runs on the executor.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class DelayedRetryTask implements Runnable {
    public final byte mode;
    public final ResultFuture callback;
    public final long delayMillis;
    public final ResponseFetcher checker;
    public final int attempt;

    public DelayedRetryTask(ResponseFetcher checker, ResultFuture token, int attempt, long delayMillis, byte mode) {
        this.mode = mode;
        this.checker = checker;
        this.callback = token;
        this.attempt = attempt;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        // Mode 0 is the step that runs after a scheduled delay; any other mode value does the
        // fetch.
        switch (this.mode) {
            case 0:
                ResponseFetcher outerThis = this.checker;
                DelayedRetryTask retry = new DelayedRetryTask(
                        this.checker,
                        this.callback,
                        this.attempt,
                        this.delayMillis,
                        (byte) 1
                );
                // The copy keeps the attempt number and the delay unchanged; only the mode
                // switches to 1.
                outerThis.executor.execute(retry);
                break;
            default:
                ResponseFetcher checker = this.checker;
                ResultFuture callback = this.callback;

                try {
                    Context context = checker.context;
                    PackageManager packageManager = context.getPackageManager();
                    PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                    String versionCode = Integer.toString(packageInfo.versionCode);
                    Response response = StringUtil.fetchResponse(context, context.getPackageName(), versionCode);

                    // A response without flags, or with flags other than 32768, is final and
                    // completes the future. A 32768 response, or any throwable from the package
                    // lookup or the fetch, falls through to the retry logic.
                    if (!response.hasFlags() || response.getFlags() != 32768) {
                        callback.set(response);
                        break;
                    }
                } catch (Throwable ex) {
                }

                int currentAttempt = this.attempt;
                if (currentAttempt < 3) {
                    long nextDelay;
                    // Attempt 1 schedules attempt 2 after 100 ms, and attempt 2 schedules attempt
                    // 3 after 200 ms. Attempt 3 then gives up with null. The delayMillis held by
                    // attempt 1 is not read here.
                    if (currentAttempt == 1) {
                        nextDelay = 100L;
                    } else {
                        nextDelay = this.delayMillis << 1;
                    }

                    DelayedRetryTask nextRetry = new DelayedRetryTask(
                            this.checker,
                            callback,
                            currentAttempt + 1,
                            nextDelay,
                            (byte) 0
                    );

                    // A non-positive delay runs the mode-0 step at once on this thread, and that
                    // step still moves the fetch onto the executor.
                    if (nextDelay > 0L) {
                        checker.scheduler.schedule(nextRetry, nextDelay);
                    } else {
                        nextRetry.run();
                    }
                } else {
                    // Once attempt reaches 3, the future is completed with null instead of being
                    // retried.
                    callback.set(null);
                }
                break;
        }
    }
}
