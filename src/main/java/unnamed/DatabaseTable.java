/*
 * Static keys and helpers over the heartbeat preferences. Day strings come from formatTime, and
 * findKey scans a DatabaseWriter snapshot for the user agent already holding a given day. The
 * per-agent day sets sit beside the count, last-day and global-time entries in the same store.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * The bundled Firebase heartbeat storage (HeartBeatInfoStorage): for each SDK user agent, the set
 * of days ("yyyy-MM-dd", UTC) it was used on, the number of days stored in all (at most 30), the
 * day stored last and when the global heartbeat was last sent. Nothing is sent from it here.
 */
public final class DatabaseTable {
    public static final StringWrapper LAST_VALUE_KEY = new StringWrapper("last-used-date");
    public static final StringWrapper COUNT_KEY = new StringWrapper("fire-count");
    // The name the heartbeat cleanup reads the count by.
    public static final StringWrapper countKey = COUNT_KEY;
    // The last global heartbeat's time, in milliseconds.
    public static final StringWrapper SAVED_DEAL = new StringWrapper("fire-global");

    private DatabaseTable() {
    }

    public static String formatTime(long millis) {
        // A new formatter is made on every call because SimpleDateFormat is not thread-safe; UTC
        // and the root locale make the string the same on every device.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /**
     * The user agent whose set holds the day, or null when none does.
     */
    public static StringWrapper findKey(DatabaseWriter prefs, String day) {
        for (Map.Entry entry : (Set<Map.Entry>) prefs.asMap().entrySet()) {
            // Non-set values such as the count are skipped, and the first match in the snapshot's
            // insertion order wins.
            if (entry.getValue() instanceof Set && ((Set) entry.getValue()).contains(day)) {
                return (StringWrapper) entry.getKey();
            }
        }
        return null;
    }
}
