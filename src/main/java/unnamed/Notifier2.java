/*
 * One callback that passes a result to the listener given.
 */
package unnamed;

/**
 * Hands a result to the listener it is given (Notifier is another interface here).
 */
public interface Notifier2 {
    void onResultReady(Object listener);
}
