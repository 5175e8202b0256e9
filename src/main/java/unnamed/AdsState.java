/*
 * getStore returns the one store built with this state.
 */
package unnamed;

// The ads SDK's runtime state, read through its store.
public final class AdsState {
    public final AdsStore store = new AdsStore();

    public final AdsStore getStore() {
        return store;
    }
}
