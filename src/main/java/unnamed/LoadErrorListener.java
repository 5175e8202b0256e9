/*
 * A single-method callback through which implementers receive the failure's Reason.
 */
package unnamed;

/**
 * Told that a network request failed, and why.
 */
public interface LoadErrorListener {
    void onLoadFailed(Reason reason);
}
