/*
 * Keeps a clock, a store, a snapshot and a string together, all fixed at construction; it only
 * stores them.
 */
package unnamed;

// Reports the ads SDK's state changes; nothing is sent here.
public class StateReporter {
    public final TimeSource timeSource;
    public final StateStore stateStore;
    public final StateSnapshot snapshot;
    public final String value;

    public StateReporter(TimeSource timeSource, StateStore stateStore, StateSnapshot snapshot, String value) {
        this.timeSource = timeSource;
        this.stateStore = stateStore;
        this.snapshot = snapshot;
        this.value = value;
    }
}
