/*
 * A supplier over one instance fixed at construction: get always returns that same object, and
 * actionController is a separate mutable slot.
 */
package unnamed;

// Holds one instance of the ads SDK's graph and hands it out.
public final class InstanceHolder implements Supplier {
    public final Object instance;
    // Told when the native ad's video completes (TaggedHolder3's media callbacks); null when none listens.
    public ActionController actionController;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
