/*
 * Holds, unchanged after construction, the four values a script-loaded notice carries: the
 * engine's parameters, a start time, the factory and the engine itself; it has no behavior of its
 * own.
 */
package unnamed;

// Told by an ads JavaScript engine that its script loaded (the "/jsLoaded" message).
public final class JsLoadedHandler {
    public final JsEngineParams params;
    public final long startTime;
    public final JsEngineFactory factory;
    public final JsEngine engine;

    public JsLoadedHandler(JsEngineParams params, long startTime, JsEngineFactory factory, JsEngine engine) {
        this.params = params;
        this.startTime = startTime;
        this.factory = factory;
        this.engine = engine;
    }
}
