/*
 * Bundles a context, a config holder, an untyped size spec and a label into final fields. No check
 * is made, so any of them may be null.
 */
package unnamed;

import android.content.Context;

// An ads request with a size spec and its label.
public final class SizedAdRequest {
    public final Context context;
    public final ConfigHolder config;
    public final Object sizeSpec;
    public final String label;

    public SizedAdRequest(Context context, ConfigHolder config, Object sizeSpec, String label) {
        this.context = context;
        this.config = config;
        this.sizeSpec = sizeSpec;
        this.label = label;
    }
}
