/*
 * Immutable settings of one ads module: its config, a flag object and a count.
 */
package unnamed;

// An ads module's settings: its config flags and its count.
public final class ModuleConfig {
    public final Object config;
    public final Object flag;
    public final int count;

    public ModuleConfig(Object config, Object flag, int count) {
        this.config = config;
        this.flag = flag;
        this.count = count;
    }
}
