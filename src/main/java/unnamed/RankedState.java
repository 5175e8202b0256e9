/*
 * Passes the rank straight to ViewState2's constructor and adds nothing of its own.
 */
package unnamed;

/** A state that only a state of higher rank replaces. */
public class RankedState extends ViewState2 {
    public RankedState(int rank) {
        super(rank);
    }
}
