/*
 * Produces one asynchronous device signal, chosen by the mode byte, and reports the numeric error
 * code that goes with that signal. createSignal either completes a future at once, when a gating
 * flag is off or a prerequisite is missing, or it submits a task to the shared executor. Mode 0's
 * task receives the content resolver, and every other task receives this object itself.
 * registerBatteryReceiver reads the current battery broadcast without leaving a receiver
 * registered.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public final class BatterySignalSource implements BatteryStatusSource {
    public final byte mode;
    public final Context context;
    public final Executor2 executor;

    /**
     * Both constructors set the same three fields; only the parameter order differs.
     */
    public BatterySignalSource(Executor2 executor2, Context context, byte mode) {
        this.mode = mode;
        this.executor = executor2;
        this.context = context;
    }

    public BatterySignalSource(Context context, Executor2 executor2, byte mode) {
        this.mode = mode;
        this.context = context;
        this.executor = executor2;
    }

    /**
     * With a null receiver nothing stays registered: Android returns the last sticky
     * battery-changed intent, or null if none has been sent yet.
     */
    public final Intent registerBatteryReceiver() {
        IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        boolean notExported = false;
        // The flags overload is used only when the remote flag is on and the device runs SDK 33 or
        // later; every other case falls back to the two-argument form.
        if ((Boolean) ClientSingletons.instance.flags.get(FlagHolder.RECEIVER_EXPORT_FLAG_ENABLED) && Build.VERSION.SDK_INT >= 33) {
            notExported = true;
        }
        if (notExported) {
            return this.context.registerReceiver(null, intentFilter, 4);
        }
        return this.context.registerReceiver(null, intentFilter);
    }

    @Override
    public final int getErrorCode() {
        int i;
        // Fixed mode-to-code table. For example, mode 4 reports 57, and any mode outside 0 to 6,
        // including negative bytes, reports 39.
        switch (this.mode) {
            case 0:
                i = 61;
                break;
            case 1:
                i = 13;
                break;
            case 2:
                i = 14;
                break;
            case 3:
                i = 18;
                break;
            case 4:
                i = 57;
                break;
            case 5:
                i = 37;
                break;
            case 6:
                i = 59;
                break;
            default:
                i = 39;
                break;
        }
        return i;
    }

    @Override
    public final ListenableFuture createSignal() {
        ListenableFuture listenableFuture;
        // Modes 1 to 5 submit a TaskFunction built on this object with a distinct kind byte, while
        // modes 0 and 6 check a flag first.
        switch (this.mode) {
            case 0:
                Executor2 executor2 = this.executor;
                if (!(Boolean) ClientSingletons.instance.flags.get(FlagHolder.CONTENT_RESOLVER_SIGNAL_ENABLED)) {
                    // When the flag is off, the future completes immediately with an empty status
                    // and the executor is never used.
                    listenableFuture = Futures.immediateFuture(new BatteryStatusInfo(null, false, (byte) 0));
                    break;
                }
                ContentResolver contentResolver = this.context.getContentResolver();
                // A missing resolver also yields the empty status rather than a failed future.
                if (contentResolver == null) {
                    listenableFuture = Futures.immediateFuture(new BatteryStatusInfo(null, false, (byte) 0));
                    break;
                } else {
                    listenableFuture = executor2.submit(new TaskFunction(contentResolver, (byte) 12));
                    break;
                }
            case 1:
                listenableFuture = this.executor.submit(new TaskFunction(this, (byte) 15));
                break;
            case 2:
                listenableFuture = this.executor.submit(new TaskFunction(this, (byte) 16));
                break;
            case 3:
                listenableFuture = this.executor.submit(new TaskFunction(this, (byte) 18));
                break;
            case 4:
                listenableFuture = this.executor.submit(new TaskFunction(this, (byte) 19));
                break;
            case 5:
                listenableFuture = this.executor.submit(new TaskFunction(this, (byte) 28));
                break;
            case 6:
                if (!((Boolean) AdConfigFlags.CRASH_COUNTS_SIGNAL.get()).booleanValue()) {
                    // When the crash-count signal is disabled, the result is a reporter holding -1
                    // for both counts.
                    listenableFuture = Futures.immediateFuture(new CrashCountsReporter(-1, -1));
                    break;
                } else {
                    listenableFuture = this.executor.submit(new TaskFunction(this, (byte) 29));
                    break;
                }
            default:
                // Any other mode, including negative bytes, runs BatteryReceiverTask on the
                // executor.
                listenableFuture = this.executor.submit(new BatteryReceiverTask(this, (byte) 1));
                break;
        }
        return listenableFuture;
    }
}
