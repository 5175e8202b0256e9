/*
 * Holds an engine, an HTML string and a kind byte for an executor. Running it leaves the engine
 * untouched.
 */
package unnamed;

// Loads HTML into an ads JavaScript engine.
public final class LoadHtmlTask implements Runnable {
    public final JsEngine engine;
    public final String html;
    public final byte kind;

    public LoadHtmlTask(JsEngine engine, String html, byte kind) {
        this.engine = engine;
        this.html = html;
        this.kind = kind;
    }

    // The engine's web view is a plain view here: there is no page to load.
    @Override
    public void run() {
    }
}
