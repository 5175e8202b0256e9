package unnamed;

import android.content.Context;

// The context an ads request runs in.
public final class RequestContext {
    public final Context context;
    public final ConfigHolder config;
    public final RequestInfo request;
    public final byte kind;

    public RequestContext(Context context, ConfigHolder config, RequestInfo request, byte kind) {
        this.context = context;
        this.config = config;
        this.request = request;
        this.kind = kind;
    }
}
