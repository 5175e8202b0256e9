// Stand-in for Google Mobile Ads' signal-program parse error (play-services-ads), which is not served.
package unnamed;

public class SignalParseException extends Exception {
    public SignalParseException(String message) {
        super(message);
    }

    public SignalParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
