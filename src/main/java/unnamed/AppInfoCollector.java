/*
 * Holds, fixed at construction, what app info gathering works with: a priority, a time source, the
 * AppInfo, the request state and a context.
 */
package unnamed;

import android.content.Context;

// Collects the app's info for an ads request.
public final class AppInfoCollector {
    public final Priority priority;
    public final TimeSource timeSource;
    public final AppInfo appInfo;
    public final RequestState state;
    public final Context context;

    public AppInfoCollector(Priority priority, TimeSource timeSource, AppInfo appInfo, RequestState state, Context context) {
        this.priority = priority;
        this.timeSource = timeSource;
        this.appInfo = appInfo;
        this.state = state;
        this.context = context;
    }
}
