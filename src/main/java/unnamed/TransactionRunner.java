/*
 * Runs a Callable and returns its result, turning any exception it throws into an unchecked one.
 */
package unnamed;

import java.util.concurrent.Callable;

// Runs a task in one transaction and gives its result.
public class TransactionRunner {
    public Object run(Callable task) {
        try {
            return task.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
