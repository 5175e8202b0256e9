/*
 * Enumerates the task kinds a TaskTracker is asked to start; signal generation is the only one.
 */
package unnamed;

// The kind of ads SDK task a TaskTracker starts.
public enum TaskType {
    GENERATE_SIGNALS
}
