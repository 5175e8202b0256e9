/*
 * Reads and resets counters kept as rows of a name-value table: readStatistic maps an index to a
 * name through NAMES, queries that row and returns its int, and resetStatistic zeroes a row by
 * name.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The counters of the offline signals database, one row per statistic_name in offline_signal_statistics.
 */
public final class OfflineStatistics {
    // indexed as the callers number them
    private static final String[] NAMES = {
        "failed_requests", "total_requests", "last_successful_request_time", "completed_requests"
    };

    private OfflineStatistics() {
    }

    /**
     * statistic must be 0 to 3; any other index throws ArrayIndexOutOfBoundsException before the
     * query runs.
     */
    public static Cursor queryStatistic(SQLiteDatabase database, int statistic) {
        return database.query("offline_signal_statistics", new String[]{"value"},
                "statistic_name = ?", new String[]{NAMES[statistic]}, null, null, null);
    }

    // 0 when the row is missing
    public static int readStatistic(SQLiteDatabase database, int statistic) {
        Cursor cursor = queryStatistic(database, statistic);
        int value = 0;
        // Only the first matching row is read; moveToNext moves the cursor onto it from before the
        // first row.
        if (cursor.getCount() > 0) {
            cursor.moveToNext();
            value = cursor.getInt(cursor.getColumnIndexOrThrow("value"));
        }
        cursor.close();
        return value;
    }

    public static void resetStatistic(SQLiteDatabase database, String name) {
        ContentValues values = new ContentValues();
        values.put("value", 0);
        // Only an existing row changes; a missing name updates nothing and adds no row.
        database.update("offline_signal_statistics", values, "statistic_name = ?", new String[]{name});
    }
}
