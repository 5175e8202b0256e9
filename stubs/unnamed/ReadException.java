// Stand-in for an error of Google Mobile Ads' signal program (play-services-ads), which is not served.
package unnamed;

public class ReadException extends RuntimeException {
    public ReadException(String message) {
        super(message);
    }
}
