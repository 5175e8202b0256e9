/*
 * Adds no state of its own; the rank goes straight to ViewState2's constructor.
 */
package unnamed;

/** A state that any offer replaces. */
public class ForcedState extends ViewState2 {
    public ForcedState(int rank) {
        super(rank);
    }
}
