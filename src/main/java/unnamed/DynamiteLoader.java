package unnamed;

import android.content.Context;

/**
 * Loads Play services' dynamite modules. Play services are not installed here, so no module is
 * found and instantiate fails the way the library does when neither a remote nor a local module exists.
 */
public final class DynamiteLoader {
    public final Context context;

    public DynamiteLoader(Context context) {
        this.context = context;
    }

    public static DynamiteLoader load(Context context) {
        return new DynamiteLoader(context);
    }

    public Object instantiate(String className) throws ModuleLoadException {
        throw new ModuleLoadException("Remote load failed. No local fallback found.");
    }
}
