/*
 * Single-method callback, so a lambda that takes a Throwable can implement it.
 */
package unnamed;

// Told that a piece of work failed.
public interface FailureListener {
    void onFailure(Throwable error);
}
