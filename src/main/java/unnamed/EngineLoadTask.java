/*
 * Captures the host, listener, config, latency list, start time and kind, then writes one debug
 * line when run. Only latencies is read by run; the other fields are only held.
 */
package unnamed;

import java.util.ArrayList;

// The step after the ads JavaScript engine has loaded. No ad is served, so it only logs the engine ready.
public final class EngineLoadTask implements Runnable {
    public final Object host;
    public final Object listener;
    public final Object config;
    public final ArrayList latencies;
    public final long startTime;
    public final byte kind;

    public EngineLoadTask(Object host, Object listener, Object config, ArrayList latencies, long startTime, byte kind) {
        this.host = host;
        this.listener = listener;
        this.config = config;
        this.latencies = latencies;
        this.startTime = startTime;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The list is printed through its toString, so [12, 40] gives "engine ready after [12, 40]
        // ms".
        LogHelper.debug("loadJavascriptEngine > engine ready after " + latencies + " ms");
    }
}
