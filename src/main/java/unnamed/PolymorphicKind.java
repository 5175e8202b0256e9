/*
 * Two singleton kinds, SEALED and OPEN. The constructor is private, so no other instance can exist
 * and identity comparison is enough.
 */
package unnamed;

// kotlinx.serialization's PolymorphicKind (SEALED, OPEN).
public final class PolymorphicKind extends FutureUtils {
    public static final PolymorphicKind SEALED = new PolymorphicKind("SEALED");
    public static final PolymorphicKind OPEN = new PolymorphicKind("OPEN");

    private final String name;

    private PolymorphicKind(String name) {
        // Every instance passes the same tag 14 to FutureUtils, and toString returns the kind's
        // name.
        super((byte) 14);
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
