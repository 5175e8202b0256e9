/*
 * Holds the shared starting state, rank 0, and cannot be instantiated.
 */
package unnamed;

/** The state a state flow of ViewState2 starts in. */
public final class ViewStates {
    public static final ViewState2 INITIAL = new ViewState2(0);

    private ViewStates() {
    }
}
