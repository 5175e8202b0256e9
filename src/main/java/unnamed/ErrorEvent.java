/*
 * Pairs an int event type with its error info, both fixed at construction.
 */
package unnamed;

/**
 * An ad load's failure as delivered to its sink: the event type (1 plain, 3 detailed) and the error.
 */
public final class ErrorEvent {
    public final int type;
    public final AdErrorInfo error;

    public ErrorEvent(int type, AdErrorInfo error) {
        this.type = type;
        this.error = error;
    }
}
