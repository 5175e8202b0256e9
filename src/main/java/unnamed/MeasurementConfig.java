/*
 * Holds a single shared config whose supplier always returns that same instance.
 */
package unnamed;

// The measurement SDK's config flags; SUPPLIER is read before a flag so that they are loaded.
public final class MeasurementConfig {
    public static final MeasurementConfig INSTANCE = new MeasurementConfig();
    /**
     * Reading this field forces class initialization, so INSTANCE already exists when the supplier
     * is called.
     */
    public static final Supplier SUPPLIER = () -> INSTANCE;
}
