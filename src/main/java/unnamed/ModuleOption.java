/*
 * Module object of the ads graph, told apart from others by a kind byte.
 */
package unnamed;

// A module object of the ads component graph (DependencyGraph's window module).
public final class ModuleOption {
    public final byte kind;

    public ModuleOption() {
        // The no-argument form is kind 0.
        this((byte) 0);
    }

    public ModuleOption(byte kind) {
        this.kind = kind;
    }
}
