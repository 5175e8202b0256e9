// Stand-in for an error of Google Mobile Ads' signal program (play-services-ads), which is not served.
package unnamed;

public class LookupException extends RuntimeException {
    public LookupException(String message) {
        super(message);
    }
}
