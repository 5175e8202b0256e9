/*
 * Holds the adapter as an untyped final reference set once at construction.
 */
package unnamed;

/**
 * Holds a mediation network's adapter.
 */
public final class AdapterWrapper {
    public final Object adapter;

    public AdapterWrapper(Object adapter) {
        this.adapter = adapter;
    }
}
