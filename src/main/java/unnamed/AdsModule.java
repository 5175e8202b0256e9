/*
 * A plain holder of public Object fields that callers set; all are null until assigned. appInfo
 * builds a new AppInfo on every call rather than caching one.
 */
package unnamed;

// An ads module as the graph entries hold it: the objects it provides.
public class AdsModule {
    public Object registry;
    public Object resources;
    public Object listener;
    public Object key;
    public Object binder;
    // What a context entry's module holds for the web view signal: the web view holder, when one is set.
    public Object value;

    // the app's info this module provides; the SDK's is not bundled
    public AppInfo appInfo() {
        return new AppInfo();
    }
}
