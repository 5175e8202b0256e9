/*
 * A mutable holder of an id and details, each null until set; the has methods are plain null
 * checks.
 */
package unnamed;

import android.content.Context;

// The ads signal program's response: its id (a hash) and details.
public final class ProgramResponse {
    public String id;
    public ProgramDetails details;

    // The Play Store service that serves the program is not served here: there is no response.
    public static ProgramResponse load(Context context, String packageName, String versionCode) {
        return null;
    }

    /**
     * Callers use hasId and hasDetails to skip unset fields; the getters return null then rather
     * than throwing.
     */
    public final boolean hasId() {
        return this.id != null;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean hasDetails() {
        return this.details != null;
    }

    public final ProgramDetails getDetails() {
        return this.details;
    }
}
