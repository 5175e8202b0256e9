/*
 * One method, fail, receives the RuntimeException that ended the request.
 */
package unnamed;

/**
 * Told the error a request failed with.
 */
public interface ErrorCallback {
    void fail(RuntimeException error);
}
