/*
 * Holds an engine, a string and a kind, all chosen at construction, so the work can be handed to
 * an executor as a Runnable.
 */
package unnamed;

// Loads a script page (kind 0) or an HTML wrapper around a path (kind 1) into an ads JavaScript engine.
public final class LoadDataTask implements Runnable {
    public final JsEngine engine;
    public final String data;
    public final byte kind;

    public LoadDataTask(JsEngine engine, String data, byte kind) {
        this.engine = engine;
        this.data = data;
        this.kind = kind;
    }

    // The engine's web view is a plain view here: there is no page to load.
    @Override
    public void run() {
    }
}
