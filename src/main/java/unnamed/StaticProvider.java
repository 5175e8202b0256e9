/*
 * A single shared instance whose get returns null on every call, so readers must handle a null
 * value.
 */
package unnamed;

// The ads component graph's provider of a static ad value; the SDK object is not bundled, so it gives none.
public final class StaticProvider implements Provider2 {
    public static final StaticProvider INSTANCE = new StaticProvider();

    @Override
    public final Object get() {
        return null;
    }
}
