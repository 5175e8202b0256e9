/*
 * applyEvent is synchronized, and each event applied overwrites the one before it.
 */
package unnamed;

// A state store: keeps the last event applied.
public final class StateStore implements StateHolder {
    public StateEvent last;

    @Override
    public final synchronized void applyEvent(StateEvent event) {
        last = event;
    }
}
