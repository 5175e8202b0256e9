/*
 * Its single callback carries no result or error, so any outcome must come from elsewhere.
 */
package unnamed;

// Told that a piece of work is done.
public interface CompletionListener {
    void onComplete();
}
