// Stand-in for an error of Google Mobile Ads' signal program (play-services-ads), which is not served.
package unnamed;

public class RegistryException extends RuntimeException {
    public RegistryException(String message) {
        super(message);
    }
}
