/*
 * INSTANCE is a lambda that returns null on every call.
 */
package unnamed;

// A no-dependency entry of the ads SDK's graph; the object it gave is not bundled.
public final class FallbackSource {
    public static final InstanceProvider INSTANCE = () -> null;

    private FallbackSource() {
    }
}
