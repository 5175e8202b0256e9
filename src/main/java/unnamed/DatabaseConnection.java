package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

/**
 * A connection to an open Room database as the newer Room API hands it to its query blocks
 * (androidx.sqlite's SQLiteConnection); here it wraps the SupportSQLiteDatabase of Room 2.6.
 */
public final class DatabaseConnection {
    public final SupportSQLiteDatabase db;

    public DatabaseConnection(SupportSQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Runs a query block on the database's connection, as Room's DBUtil.performBlocking does; a
     * block marked inTransaction runs in one transaction. FutureUtils.performBlocking is this.
     */
    public static Object performBlocking(RoomDatabase database, boolean readOnly, boolean inTransaction,
            Function1 block) {
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        DatabaseConnection connection = new DatabaseConnection(database.getOpenHelper().getWritableDatabase());
        if (!inTransaction) {
            return block.invoke(connection);
        }
        return database.runInTransaction(() -> block.invoke(connection));
    }

    public final SqlStatement prepare(String sql) {
        return new SqlStatement(db, sql);
    }
}
