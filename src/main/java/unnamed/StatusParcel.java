/*
 * Wraps a single count, fixed at construction.
 */
package unnamed;

// The ads that are preloaded and available, as sent to a preload listener.
public final class StatusParcel {
    public final int count;

    public StatusParcel(int count) {
        this.count = count;
    }
}
