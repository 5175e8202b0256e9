/*
 * Holds the inputs for opening a context handle: a context, a name and an int of flags.
 */
package unnamed;

import android.content.Context;

/**
 * What a context handle is opened with: the context, the handle's name and its flags.
 */
public final class HandleConfig {
    public final Context context;
    public final String name;
    public final int flags;

    public HandleConfig(Context context, String name, int flags) {
        this.context = context;
        this.name = name;
        this.flags = flags;
    }
}
