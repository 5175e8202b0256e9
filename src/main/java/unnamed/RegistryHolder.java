/*
 * get reads through the entry on each call, so a null entry fails only when get runs, with
 * NullPointerException.
 */
package unnamed;

// Provides the register of its registry entry.
public class RegistryHolder implements Provider2 {
    public final RegistryEntry entry;
    public final AdsModule holder = new AdsModule();

    public RegistryHolder(RegistryEntry entry) {
        this.entry = entry;
    }

    @Override
    public Object get() {
        return entry.register;
    }
}
