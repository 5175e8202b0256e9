/*
 * A callback handed an opened SQLiteDatabase to run its work on.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Work done on the ad SDK's offline buffered ping database once it is open. */
public interface OfflinePingTask {
    void execute(SQLiteDatabase database);
}
