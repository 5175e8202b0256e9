/*
 * A one-method callback that receives the Result of a remote ad-service call.
 */
package unnamed;

/**
 * Receives the result of a remote ad-service call, to pass it on to the service.
 */
public interface Consumer2 {
    void notifyCallback(Result r);
}
