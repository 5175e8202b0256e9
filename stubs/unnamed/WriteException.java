// Stand-in for an error of Google Mobile Ads' signal program (play-services-ads), which is not served.
package unnamed;

public class WriteException extends RuntimeException {
    public WriteException(String message) {
        super(message);
    }
}
