// Stand-in for an error of Google Mobile Ads' signal program (play-services-ads), which is not served.
package unnamed;

public class StateException extends RuntimeException {
    public StateException(String message) {
        super(message);
    }
}
