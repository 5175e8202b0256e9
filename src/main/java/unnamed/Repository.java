/*
 * Only groups five collaborators, each final and assigned once in the constructor; no method here
 * reads them, so whoever holds the repository reaches them through its public fields.
 */
package unnamed;

// The ads SDK's store of items an uploader sends on.
public class Repository {
    public final AppComponent2 component;
    public final AppInfo appInfo;
    public final TaskBuilder builder;
    public final Cache cache;
    public final Clock clock;

    public Repository(AppComponent2 component, AppInfo appInfo, TaskBuilder builder, Cache cache, Clock clock) {
        this.component = component;
        this.appInfo = appInfo;
        this.builder = builder;
        this.cache = cache;
        this.clock = clock;
    }
}
