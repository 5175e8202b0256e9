/*
 * A plain mutable holder; all three fields start null until a caller sets them.
 */
package unnamed;

import android.content.Context;

// What an ads JavaScript engine is loaded with: the context, its web view config and the script path or HTML.
public class JsEngineParams {
    public Context context;
    public EngineConfig config;
    public String path;
}
