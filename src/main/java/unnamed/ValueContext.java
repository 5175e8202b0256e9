/*
 * Holds one AppInfo. The no-argument constructor leaves it null, so readers must allow for a
 * missing AppInfo.
 */
package unnamed;

// A module object of the ads component graph (DependencyGraph's configuration module).
public final class ValueContext {
    public final AppInfo appInfo;

    public ValueContext() {
        this(null);
    }

    // The app's info the configuration module provides.
    public ValueContext(AppInfo appInfo) {
        this.appInfo = appInfo;
    }
}
