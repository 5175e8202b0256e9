/*
 * The default body does nothing, so implementers override onResumed only when they act on it.
 */
package unnamed;

// Told when an ad was resumed; a listener that takes no resume ignores it.
public interface ResumeCallback {
    default void onResumed() {
    }
}
