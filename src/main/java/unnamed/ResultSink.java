/*
 * A single-method interface; delivered results arrive untyped, as Object.
 */
package unnamed;

// Takes a result when it is ready.
public interface ResultSink {
    void deliver(Object result);
}
