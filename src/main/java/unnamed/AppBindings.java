/*
 * Two constant providers that both return null; the private constructor prevents instances.
 */
package unnamed;

// No-dependency entries of the ads SDK's graph; the objects they gave are not bundled.
public final class AppBindings {
    public static final InstanceProvider APP = () -> null;
    public static final InstanceProvider CLOCK = () -> null;

    private AppBindings() {
    }
}
