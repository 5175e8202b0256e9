/*
 * Turns a StatusException into a StatusCodeException that keeps its status code and message, and
 * throws it rather than returning a future.
 */
package unnamed;

public final class ErrorMapper2 implements FutureFunction {
    public static final ErrorMapper2 INSTANCE = new ErrorMapper2();

    @Override
    public final ListenableFuture apply(Object input) {
        StatusException exception = (StatusException) input;
        throw new StatusCodeException(exception.status.statusCode, exception.getMessage(), exception);
    }
}
