/*
 * Keeps one code and time pair; record replaces both under the instance lock, so the two change
 * together.
 */
package unnamed;

// The last recorded change: its code (-1 a watched preference changed) and time in milliseconds.
public final class TimestampStore {
    public int code;
    public long timeMillis;

    public synchronized void record(int code, long timeMillis) {
        this.code = code;
        this.timeMillis = timeMillis;
    }
}
