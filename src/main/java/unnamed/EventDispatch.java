/*
 * Carries only the final kind byte, fixed at construction.
 */
package unnamed;

// An analytics event for the listeners; kind tells which listener callback it is.
public final class EventDispatch {
    public final byte kind;

    public EventDispatch(byte kind) {
        this.kind = kind;
    }
}
