/*
 * Returns configuration built from a freshly loaded RawConfig on each get: kind 0 parses its json
 * text into a JSONObject, and any other kind wraps the config in ParsedConfig. Nothing is cached,
 * so every call loads through the factory again.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class LazyAdapter implements Provider2 {
    public final byte kind;
    public final ScopeFactory factory;

    public LazyAdapter(ScopeFactory factory, byte kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        RawConfig config = this.factory.load();
        JSONObject object;
        switch (this.kind) {
            case 0:
                try {
                    object = new JSONObject(config.json);
                } catch (JSONException e) {
                    // Malformed json gives null instead of an exception, so callers of kind 0 must
                    // handle a null result.
                    object = null;
                }

                return object;
            default:
                return new ParsedConfig(config);
        }
    }
}
