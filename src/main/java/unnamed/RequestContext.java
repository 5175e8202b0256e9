/*
 * Immutable bundle of a context, config holder, request and kind byte, built either directly or
 * from a component configuration.
 */
package unnamed;

import android.content.Context;

// The context an ads request runs in.
public final class RequestContext {
    public final Context context;
    public final ConfigHolder config;
    public final RequestInfo request;
    public final byte kind;

    // The web view session's request context, over its component configuration; it has no app context of its own.
    public RequestContext(ComponentConfig component, RequestInfo request, byte kind) {
        // The component is not kept: context and config both end up null, so only request and kind
        // carry over.
        this(null, null, request, kind);
    }

    public RequestContext(Context context, ConfigHolder config, RequestInfo request, byte kind) {
        this.context = context;
        this.config = config;
        this.request = request;
        this.kind = kind;
    }
}
