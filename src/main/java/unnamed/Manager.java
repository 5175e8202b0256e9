/*
 * Bundles a context, resources, two config objects and a store into final fields set once; the
 * class holds them and runs no logic of its own.
 */
package unnamed;

import android.content.Context;

// Manages an ads request over its resources, config and store.
public final class Manager {
    public final Context context;
    public final Resources2 resources;
    public final Config2 config;
    public final ConfigHolder configHolder;
    public final Store store;

    public Manager(Context context, Resources2 resources, Config2 config, ConfigHolder configHolder, Store store) {
        this.context = context;
        this.resources = resources;
        this.config = config;
        this.configHolder = configHolder;
        this.store = store;
    }
}
