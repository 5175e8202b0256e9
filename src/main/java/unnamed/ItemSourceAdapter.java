/*
 * Holds the source it was given; it has no methods.
 */
package unnamed;

// Serves the items of one source.
public final class ItemSourceAdapter {
    public final ItemSource source;

    public ItemSourceAdapter(ItemSource source) {
        this.source = source;
    }
}
