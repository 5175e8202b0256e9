// Stand-in for Play services' GooglePlayServicesRepairableException (play-services-basement), not served.
package unnamed;

public class ServiceRepairableException extends Exception {
    /**
     * Keeps no status code or repair intent, unlike Play services'
     * GooglePlayServicesRepairableException, which holds both.
     */
    public ServiceRepairableException(String message) {
        super(message);
    }
}
