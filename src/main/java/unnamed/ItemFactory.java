/*
 * Adapts an ItemSet to Provider2: each get forwards to the wrapped provider and returns its value
 * unchanged.
 */
package unnamed;

// Supplies what its provider gives.
public class ItemFactory implements Provider2 {
    public final ItemSet provider;
    public final byte kind;

    public ItemFactory(ItemSet provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return provider.get();
    }
}
