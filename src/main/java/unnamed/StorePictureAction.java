/*
 * Deferred action with the name storePicture and kind 6, which keeps the activity the registry
 * returns when the action is built.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;

public final class StorePictureAction extends DeferredAction {
    public final Activity activity;

    public StorePictureAction(Registry registry, Map map) {
        super(registry, "storePicture", (byte) 6);
        activity = registry.getActivity();
    }
}
