/*
 * Enum of two backoff modes, EXPONENTIAL and LINEAR, with no fields or behavior.
 */
package unnamed;

public enum BackoffMode {
    EXPONENTIAL,

    LINEAR
}
