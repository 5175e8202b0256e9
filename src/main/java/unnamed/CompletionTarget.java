/*
 * Its one callback takes no value, so the successful result itself is not passed on.
 */
package unnamed;

// Something a successful result completes.
public interface CompletionTarget {
    void complete();
}
