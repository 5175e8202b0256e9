/*
 * One callback per key, carrying either a value or the Throwable that stopped it.
 */
package unnamed;

/**
 * Told the outcome for one key: its value, or the error that stopped it (null when none).
 */
public interface KeyedResultListener {
    void onResult(ResultKey key, Object value, Throwable error);
}
