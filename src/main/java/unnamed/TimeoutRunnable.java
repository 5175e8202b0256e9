/*
 * Timeout action holding an engine load's state; when run, it cancels the engine and then reports
 * failure to the factory.
 */
package unnamed;

import java.util.ArrayList;

// Gives up on an ads JavaScript engine that has not loaded in time.
public final class TimeoutRunnable implements Runnable {
    public final JsEngineParams params;
    public final JsEngineFactory factory;
    public final JsEngine engine;
    public final ArrayList latencies;
    public final long startTime;
    public final byte kind;

    public TimeoutRunnable(JsEngineParams params, JsEngineFactory factory, JsEngine engine, ArrayList latencies, long startTime, byte kind) {
        this.params = params;
        this.factory = factory;
        this.engine = engine;
        this.latencies = latencies;
        this.startTime = startTime;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only engine and factory are used: params, latencies, start time and kind are kept but
        // not read here, so every kind behaves the same way.
        engine.cancel();
        factory.fail();
    }
}
