/*
 * An immutable bundle of a register, its storage and its config. The constructor stores the
 * references as given, with no null checks.
 */
package unnamed;

// An ads session on a register, with its storage and config.
public final class RegistrySession {
    public final Register register;
    public final Storage storage;
    public final Config2 config;

    public RegistrySession(Register register, Storage storage, Config2 config) {
        this.register = register;
        this.storage = storage;
        this.config = config;
    }
}
