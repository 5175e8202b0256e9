// Stand-in for an error of Google Mobile Ads' signal program (play-services-ads), which is not served.
package unnamed;

public class FunctionException extends RuntimeException {
    public FunctionException(String message) {
        super(message);
    }
}
