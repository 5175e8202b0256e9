/*
 * Holds the engine, its parameters and a writer. All three are final and set only by the
 * constructor, and the handler declares no methods.
 */
package unnamed;

// Told by an ads JavaScript engine to reload it (the "/requestReload" message).
public final class ReloadHandler {
    public final JsEngineParams params;
    public final JsEngine engine;
    public final CodedWriter writer;

    public ReloadHandler(JsEngineParams params, JsEngine engine, CodedWriter writer) {
        this.params = params;
        this.engine = engine;
        this.writer = writer;
    }
}
