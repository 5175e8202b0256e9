/*
 * A single-method interface with no arguments, so no cause reaches the listener.
 */
package unnamed;

/**
 * Told when no JavaScript engine could be had.
 */
public interface JsEngineCallback {
    void onJsEngineFailed();
}
