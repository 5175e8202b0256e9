package unnamed;

import android.os.SystemClock;

public abstract class ClockProvider {

    /**
     * Chosen once at class load.
     */
    public static final AbstractStateHolder CLOCK;

    // Falls back to the millisecond clock when the nanosecond one is unavailable
    static {
        AbstractStateHolder clock;
        try {
            SystemClock.elapsedRealtimeNanos();
            clock = new ClockImpl((byte) 0);
        } catch (Throwable e) {
            SystemClock.elapsedRealtime();
            clock = new ClockImpl((byte) 1);
        }
        CLOCK = clock;
    }
}
