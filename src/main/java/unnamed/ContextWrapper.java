/*
 * Holds a single ContextProvider, fixed at construction, and adds no behaviour.
 */
package unnamed;

// An ads binding wrapped over its ContextProvider.
public final class ContextWrapper {
    public final ContextProvider provider;

    public ContextWrapper(ContextProvider provider) {
        this.provider = provider;
    }
}
