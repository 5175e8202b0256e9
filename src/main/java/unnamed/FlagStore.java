/*
 * Loads flags, finishing at once with nothing loaded.
 */
package unnamed;

// The ads SDK's flag store; no flags are served, so loading finishes at once with none.
public class FlagStore {
    public ListenableTask load() {
        // Returns a task that is already done with a null result, so callers need not wait.
        return ListenableTask.done(null);
    }
}
