/*
 * Static helpers that send warnings to the platform log, either under the caller's tag or under
 * one fixed decoder tag.
 */
package unnamed;

import android.util.Log;

/**
 * Play services' and the bundled libraries' logging: a tag and a message.
 */
public final class LogUtil {

    public static void log(String tag, String message) {
        Log.w(tag, message);
    }

    // The media parsers' warnings (ID3 tags), under their tag.
    public static void warn(String message) {
        Log.w("Id3Decoder", message);
    }
}
