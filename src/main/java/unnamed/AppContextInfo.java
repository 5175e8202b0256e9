package unnamed;

import android.content.Context;

// The app's context and the ads app id, for the ads SDK's web view signal.
public final class AppContextInfo {
    public final Context context;
    public final String appId;

    public AppContextInfo(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }
}
