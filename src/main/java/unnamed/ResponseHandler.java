/*
 * Callback interface; an implementation gets the request, the raw response and the error type
 * together.
 */
package unnamed;

// Told when a request fails.
public interface ResponseHandler {
    void onError(RequestInfo request, Object response, ErrorType type);
}
