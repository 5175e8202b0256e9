/*
 * A singleton supplier whose get always returns null, so callers receive no consent object from
 * it.
 */
package unnamed;

// The ads component graph's provider of the privacy-preserving API consent; the SDK object is not bundled, so it gives none.
public final class ConsentProvider implements Supplier {
    public static final ConsentProvider INSTANCE = new ConsentProvider();

    @Override
    public final Object get() {
        return null;
    }
}
