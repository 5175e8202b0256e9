/*
 * A mutable message of an app's flag configuration, made through a builder started from a shared
 * default instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Phenotype's message of an app's flag configuration: its flags, app id, version, time and app info.
public final class FlagConfig extends WrapperConfig {
    /**
     * A shared empty instance: dispatch hands it back for op 6 and newBuilder starts from it.
     */
    private static final FlagConfig DEFAULT_INSTANCE = new FlagConfig();
    public final List flags = new ArrayList();
    /**
     * Strings start empty rather than null; timestamp starts at 0 and appInfo at null.
     */
    public String appId = "";
    public String versionName = "";
    public long timestamp;
    public FieldInfo appInfo;

    public static BaseWrapper newBuilder() {
        // Each call makes a new builder over the same default instance.
        return new BaseWrapper(DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int op) {
        // op 4 makes a new empty message, op 6 gives the shared default, and any other op gives
        // null.
        return op == 4 ? new FlagConfig() : op == 6 ? DEFAULT_INSTANCE : null;
    }

    public final void addFlag(FlagValueMessage flag) {
        // Flags are appended in order; a duplicate is kept as a second entry.
        flags.add(flag);
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    public final void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setAppInfo(FieldInfo appInfo) {
        this.appInfo = appInfo;
    }
}
