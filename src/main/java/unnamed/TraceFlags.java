/*
 * A single global int, read when a log is queued; it starts at 0.
 */
package unnamed;

/**
 * The trace flags in force when a log is queued; no tracing is switched on here.
 */
public final class TraceFlags {
    public static int value;
}
