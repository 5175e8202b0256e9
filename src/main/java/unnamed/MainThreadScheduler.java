/*
 * Pairs a StrategyHub with a Looper. The shared MAIN instance is built once at class load and
 * binds a hub of variant 2 to the main thread's looper.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadScheduler {
    public static final MainThreadScheduler MAIN;
    public final StrategyHub executor;
    public final Looper looper;

    public MainThreadScheduler(StrategyHub executor, Looper looper) {
        this.executor = executor;
        this.looper = looper;
    }

    static {
        StrategyHub hub = new StrategyHub((byte) 2);
        Looper mainLooper = Looper.getMainLooper();
        MAIN = new MainThreadScheduler(hub, mainLooper);
    }
}
