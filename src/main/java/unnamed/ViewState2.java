/*
 * Immutable: rank is fixed at construction and may be any int.
 */
package unnamed;

/**
 * A state offered to BitSetHolder's state flow: a higher rank replaces a lower one. (The game's
 * ViewState names are other things.)
 */
public class ViewState2 {
    public final int rank;

    public ViewState2(int rank) {
        this.rank = rank;
    }
}
