/*
 * Can be handed out before its target exists; get throws IllegalStateException until delegate is
 * set, then forwards every call.
 */
package unnamed;

// A provider whose delegate is set once the graph is built (Dagger's DelegateFactory).
public final class ProviderLink implements Provider2 {
    public ItemSet delegate;

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
