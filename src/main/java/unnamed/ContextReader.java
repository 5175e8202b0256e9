/*
 * An immutable wrapper of one Context, stored exactly as passed.
 */
package unnamed;

import android.content.Context;

// Reads the app's context for the ads SDK's scheduler signal.
public final class ContextReader {
    public final Context context;

    public ContextReader(Context context) {
        this.context = context;
    }
}
