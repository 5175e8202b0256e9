/*
 * Declares four policy constants with no fields or behaviour of their own.
 */
package unnamed;

public enum ExistingWorkPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
