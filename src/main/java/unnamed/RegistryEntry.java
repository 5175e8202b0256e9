/*
 * register is untyped and may be null; nothing checks it.
 */
package unnamed;

// An ads registry entry: the register it stands for.
public final class RegistryEntry {
    public final Object register;

    public RegistryEntry(Object register) {
        this.register = register;
    }
}
