/*
 * Keeps a framework action mode callback, a menu cache and a context, and wraps AppCompat action
 * modes as framework ones.
 */
package unnamed;

import android.content.Context;
import android.view.ActionMode;

import androidx.appcompat.view.SupportActionModeWrapper;

/**
 * A framework action mode callback seen through AppCompat's action mode: the callback, the menus
 * wrapped for it so far and the context the wrappers are made in.
 */
public final class ActionCallbackWrapper {
    /**
     * The three fields are stored as Object, so readers must cast them back; the constructor
     * accepts only an ActionMode.Callback and a Context.
     */
    public final Object callback;
    public final Object menuCache;
    public final Object context;

    public ActionCallbackWrapper(Context context, ActionMode.Callback callback, Object menuCache) {
        this.context = context;
        this.callback = callback;
        this.menuCache = menuCache;
    }

    public final ActionMode toActionMode(androidx.appcompat.view.ActionMode mode) {
        // Casts the stored context back to Context and builds a new wrapper around the given mode
        // on every call.
        return new SupportActionModeWrapper((Context) this.context, mode);
    }
}
