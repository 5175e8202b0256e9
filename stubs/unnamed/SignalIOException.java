// Stand-in for Google Mobile Ads' signal-program run error (play-services-ads), which is not served.
package unnamed;

public class SignalIOException extends Exception {
    public final ErrorCode code;

    public SignalIOException(ErrorCode code, Throwable cause) {
        super(String.valueOf(code), cause);
        this.code = code;
    }

    // failure: the step's failure code, position: where in the program it stopped.
    public SignalIOException(ErrorCode code, Object failure, long position) {
        super(code + " " + failure + " at " + position);
        this.code = code;
    }
}
