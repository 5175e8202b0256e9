/*
 * Two fixed instances, told apart only by the name each returns from toString.
 */
package unnamed;

// kotlinx.serialization's serial kinds that a JSON map key may have besides primitives:
// contextual and enum (SerialKind.CONTEXTUAL, SerialKind.ENUM).
public final class PrimitiveKind extends FutureUtils {
    public static final PrimitiveKind CONTEXTUAL = new PrimitiveKind("CONTEXTUAL");
    public static final PrimitiveKind ENUM = new PrimitiveKind("ENUM");

    private final String name;

    /**
     * Private, so CONTEXTUAL and ENUM are the only instances and may be compared by identity.
     */
    private PrimitiveKind(String name) {
        super((byte) 14);
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
