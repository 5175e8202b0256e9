/*
 * Keeps a reference to the process flag state for flag updates.
 */
package unnamed;

// Listens for flag updates on a ResponseHolder; state is the process's flag state it keeps current.
public final class FlagUpdateListener {
    public final ProcessedState state;

    public FlagUpdateListener(ProcessedState state) {
        this.state = state;
    }
}
