/*
 * Singleton supplier whose get always returns null, so callers must accept a null result.
 */
package unnamed;

// A graph entry of the ads SDK with no dependencies; the SDK object it built is not bundled.
public final class ApiConsentCommand implements Supplier {
    public static final ApiConsentCommand INSTANCE = new ApiConsentCommand();

    @Override
    public Object get() {
        return null;
    }
}
