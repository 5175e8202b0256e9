/*
 * Keeps a Context and a kind byte, both fixed at construction and read directly from the public
 * fields.
 */
package unnamed;

import android.content.Context;

/**
 * Finds a settings store's file in the app's files; kind says which store.
 */
public final class Function {
    public final Context context;
    public final byte kind;

    public Function(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }
}
