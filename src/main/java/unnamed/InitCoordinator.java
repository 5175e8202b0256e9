/*
 * Holds the context, version info, adapter registry, flags and config it was built with, all in
 * final fields. It defines no behaviour beyond keeping them.
 */
package unnamed;

import android.content.Context;

// Initializes the ads SDK's mediation adapters; none are registered here.
public class InitCoordinator {
    public final Context context;
    public final VersionInfo versionInfo;
    public final AdapterRegistry registry;
    public final FlagSet flags;
    public final InitConfig config;

    public InitCoordinator(Context context, VersionInfo versionInfo, AdapterRegistry registry, FlagSet flags, InitConfig config) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.registry = registry;
        this.flags = flags;
        this.config = config;
    }
}
