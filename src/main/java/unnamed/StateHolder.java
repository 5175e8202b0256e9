/*
 * Accepts one event to apply; StateStore's version only records it.
 */
package unnamed;

// Holds a state that events move on.
public interface StateHolder {
    void applyEvent(StateEvent event);
}
