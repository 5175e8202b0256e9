/*
 * Passes its rank straight to ViewState2 and adds nothing else.
 */
package unnamed;

/** A state that offers do not replace. */
public class StickyState extends ViewState2 {
    public StickyState(int rank) {
        super(rank);
    }
}
