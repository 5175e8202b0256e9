/*
 * load only wraps the context. instantiate always throws ModuleLoadException whatever the class
 * name, so callers must treat that exception as the no-module path. bundleOf is a separate helper,
 * and audioManager is a static slot shared by all instances.
 */
package unnamed;

import android.content.Context;

/**
 * Loads Play services' dynamite modules. Play services are not installed here, so no module is
 * found and instantiate fails the way the library does when neither a remote nor a local module exists.
 */
public final class DynamiteLoader {
    public final Context context;
    // the audio service, kept once the ads SDK has read it
    public static android.media.AudioManager audioManager;

    public DynamiteLoader(Context context) {
        this.context = context;
    }

    // A bundle of the pairs' values under their keys (the ads SDK's signals are times, as longs).
    public static android.os.Bundle bundleOf(android.util.Pair... pairs) {
        android.os.Bundle bundle = new android.os.Bundle();
        for (android.util.Pair pair : pairs) {
            // Long values keep their type. Everything else, including null, is stored as its
            // String.valueOf text, so null becomes the string "null".
            if (pair.second instanceof Long) {
                bundle.putLong((String) pair.first, (Long) pair.second);
            } else {
                bundle.putString((String) pair.first, String.valueOf(pair.second));
            }
        }
        return bundle;
    }

    public static DynamiteLoader load(Context context) {
        return new DynamiteLoader(context);
    }

    public Object instantiate(String className) throws ModuleLoadException {
        throw new ModuleLoadException("Remote load failed. No local fallback found.");
    }
}
