/*
 * Gives the shared entry a second name: VALUE and TaggedHolder3.DEFAULT_ENTRY are the same
 * instance.
 */
package unnamed;

// The protobuf runtime's shared entry the schemas are built with (SystemPropertyValue's empty info factory, kind 11).
public final class SystemPropertyHolder {
    public static final SystemPropertyValue VALUE = TaggedHolder3.DEFAULT_ENTRY;

    private SystemPropertyHolder() {
    }
}
