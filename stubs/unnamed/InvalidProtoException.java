// Stand-in for an error of Google Mobile Ads' signal program (play-services-ads), which is not served.
package unnamed;

public class InvalidProtoException extends RuntimeException {
    public InvalidProtoException(String message) {
        super(message);
    }
}
