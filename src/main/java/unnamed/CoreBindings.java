/*
 * CORE's lambda always returns null; the private constructor stops instances.
 */
package unnamed;

// A no-dependency entry of the ads SDK's graph; the object it gave is not bundled.
public final class CoreBindings {
    public static final InstanceProvider CORE = () -> null;

    private CoreBindings() {
    }
}
