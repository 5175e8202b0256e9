/*
 * Names the two pipeline kinds in logs by their constant names, lower-cased with the root locale.
 */
package unnamed;

import java.util.Locale;

// What an ads pipeline stage works on; its name names the pipeline in logs.
public enum LogSource {
    SIGNALS,
    REQUEST_PARCEL;

    public final String getName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
