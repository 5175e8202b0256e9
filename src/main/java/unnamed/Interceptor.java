/*
 * A single-method interface: it takes request parameters and returns a ViewHolder built from them.
 */
package unnamed;

/**
 * Makes the request to send for the given parameters.
 */
public interface Interceptor {
    ViewHolder createRequest(RequestParams params);
}
