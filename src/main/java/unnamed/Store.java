/*
 * Holds one request's context, configuration, resources and storage, all set once. It also has two
 * mutable fields. pending and registry start null and may be replaced after construction, so
 * readers must check them.
 */
package unnamed;

import android.content.Context;

// The ads SDK's store of a request's config, resources and storage.
public class Store {
    public final Context context;
    public final ConfigHolder configHolder;
    public final Config2 config;
    public final Resources2 resources;
    public final Storage storage;
    // a shown ad's tracker group waiting for cleanup, and the web view it registered with
    public ViewTrackerGroup pending;
    public Resources2 registry;

    public Store(Context context, ConfigHolder configHolder, Config2 config, Resources2 resources, Storage storage) {
        this.context = context;
        this.configHolder = configHolder;
        this.config = config;
        this.resources = resources;
        this.storage = storage;
    }
}
