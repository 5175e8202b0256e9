/*
 * An immutable record pairing the app context with untyped request parameters and a kind byte; it
 * does no work itself.
 */
package unnamed;

import android.content.Context;

// An ad source built from the app context and one kind of request parameters.
public class ContextSource {
    public final Context context;
    public final Object parameters;
    public final byte kind;

    public ContextSource(Context context, Object parameters, byte kind) {
        this.context = context;
        this.parameters = parameters;
        this.kind = kind;
    }
}
