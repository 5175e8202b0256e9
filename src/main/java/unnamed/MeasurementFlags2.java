/*
 * Defines one boolean flag, created once at class load with default false.
 */
package unnamed;

public final class MeasurementFlags2 {
    public static final Flag fixServiceRequestOrdering;

    static {
        fixServiceRequestOrdering = PhenotypeFlags.flagsConfig.defineBoolean("measurement.set_default_event_parameters.fix_service_request_ordering", false);
    }
}
