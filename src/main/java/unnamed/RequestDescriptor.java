/*
 * Immutable record of one ads request; isNative is stored as passed and is not derived from
 * method, and nothing here checks that the two agree.
 */
package unnamed;

import org.json.JSONObject;

// An ads request: its random id, config, method ("native" or another format), JSON body.
public final class RequestDescriptor {
    public final String id;
    public final ConfigHolder config;
    public final String method;
    public final JSONObject json;
    public final boolean isNative;

    public RequestDescriptor(String id, ConfigHolder config, String method, JSONObject json, boolean isNative) {
        this.id = id;
        this.config = config;
        this.method = method;
        this.json = json;
        this.isNative = isNative;
    }
}
