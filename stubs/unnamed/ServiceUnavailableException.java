// Stand-in for Play services' GooglePlayServicesNotAvailableException (play-services-basement), not served.
package unnamed;

public class ServiceUnavailableException extends Exception {
    public ServiceUnavailableException(int errorCode) {
        // The code goes only into the message; Play services' exception also keeps it in an
        // errorCode field.
        super("Google Play services not available: " + errorCode);
    }
}
