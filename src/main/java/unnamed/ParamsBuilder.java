/*
 * Holds only a kind byte, fixed at construction; it builds nothing itself.
 */
package unnamed;

// Custom Tabs' color scheme params builder (kind 6: the default scheme); its callers here use
// only the type.
public final class ParamsBuilder {
    public final byte kind;

    public ParamsBuilder(byte kind) {
        this.kind = kind;
    }
}
