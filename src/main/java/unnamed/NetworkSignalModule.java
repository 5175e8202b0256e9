/*
 * Holds two ready signal sources: get and createPrimary both return primary, while secondary is
 * reached only through createSecondary; nothing is built on demand.
 */
package unnamed;

// Supplies the two network signal sources it holds.
public class NetworkSignalModule implements ItemSet {
    public final CachedSignalSource primary;
    public final CachedSignalSource secondary;

    public NetworkSignalModule(CachedSignalSource primary, CachedSignalSource secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public CachedSignalSource createPrimary() {
        return primary;
    }

    public CachedSignalSource createSecondary() {
        return secondary;
    }

    @Override
    public Object get() {
        return createPrimary();
    }
}
