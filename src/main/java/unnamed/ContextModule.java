/*
 * An ItemSet whose get asks contextProvider on every call, so nothing is cached. holder is only
 * kept alongside.
 */
package unnamed;

// Supplies the app context and the request parameters it holds.
public class ContextModule implements ItemSet {
    public final ItemSet contextProvider;
    public final FixedInstance holder;

    public ContextModule(ItemSet contextProvider, FixedInstance holder) {
        this.contextProvider = contextProvider;
        this.holder = holder;
    }

    @Override
    public Object get() {
        return contextProvider.get();
    }
}
