/*
 * Sets the target flag first and only then calls the handler's onError, so the handler already
 * sees the request as finished.
 */
package unnamed;

// Reports a failed request once: marks it finished, then tells its handler why.
public final class RequestErrors {
    public static void report(BooleanHolder target, RequestInfo request, ResponseHandler handler, Object response, ErrorType type) {
        target.value = true;
        handler.onError(request, response, type);
    }
}
