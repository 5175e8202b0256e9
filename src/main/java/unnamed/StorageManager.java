/*
 * Bundles the five collaborators the preference handling needs. All of them are final and set once
 * by the constructor, so an instance can't be repointed to another scheduler or store.
 */
package unnamed;

import android.content.Context;

// Manages the ads SDK's stored preferences on its scheduler.
public final class StorageManager {
    public final Context context;
    public final TimeSource timeSource;
    public final Preferences preferences;
    public final RequestModule requestModule;
    public final Scheduler scheduler;

    public StorageManager(Context context, TimeSource timeSource, Preferences preferences, RequestModule requestModule, Scheduler scheduler) {
        this.context = context;
        this.timeSource = timeSource;
        this.preferences = preferences;
        this.requestModule = requestModule;
        this.scheduler = scheduler;
    }
}
