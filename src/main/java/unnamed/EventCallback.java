/*
 * A single method that receives the event as a plain Object.
 */
package unnamed;

/**
 * Receives an event object.
 */
public interface EventCallback {
    void onEvent(Object event);
}
