/*
 * Stores five values unchanged: config, latency list, start time, listener and host. All fields
 * are public and final, and the class has no behaviour of its own, so readers take the fields
 * directly.
 */
package unnamed;

import java.util.ArrayList;

// What the ads JavaScript engine's load left to finish once the engine reports loaded (TaggedHolder3 kind 24).
public final class EngineLoadedListener {
    public final Object config;
    public final ArrayList latencies;
    public final long startTime;
    public final Object listener;
    public final Object host;

    public EngineLoadedListener(Object config, ArrayList latencies, long startTime, Object listener, Object host) {
        this.config = config;
        this.latencies = latencies;
        this.startTime = startTime;
        this.listener = listener;
        this.host = host;
    }
}
