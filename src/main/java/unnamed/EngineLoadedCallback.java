/*
 * Implementations supply one no-argument method, onEngineLoaded, with no result.
 */
package unnamed;

// Told when an ads JavaScript engine's web view has loaded (set on its EngineDialogs).
public interface EngineLoadedCallback {
    void onEngineLoaded();
}
