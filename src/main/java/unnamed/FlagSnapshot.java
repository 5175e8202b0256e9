/*
 * Holds the flags read for an app together with the app details they were read for.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// The flags Phenotype read for an app, with the app id, version, time and app info they were read for.
public final class FlagSnapshot {
    public final List flags = new ArrayList();
    /**
     * appId, versionName and appInfo stay null until they are set; timestamp starts at 0.
     */
    public String appId;
    public String versionName;
    public long timestamp;
    public FieldInfo appInfo;

    public final List getFlags() {
        // Returns the live list rather than a copy, so a caller's change alters this snapshot.
        return flags;
    }

    public final String getAppId() {
        return appId;
    }

    public final String getVersionName() {
        return versionName;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final boolean hasAppInfo() {
        // The only check of whether app info was set; getAppInfo returns null when it is false.
        return appInfo != null;
    }

    public final FieldInfo getAppInfo() {
        return appInfo;
    }
}
