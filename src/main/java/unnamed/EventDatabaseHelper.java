/*
 * An SQLite helper that creates a single events table and, whenever the version rises, drops the
 * table and creates it again.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// The data-transport event store's database: events kept until sent (nothing is sent here).
public final class EventDatabaseHelper extends SQLiteOpenHelper {
    public static final byte VARIANT = 1;

    public EventDatabaseHelper(Context context, String name, byte variant) {
        // The variant byte is passed as the schema version, so a value higher than the stored one
        // runs onUpgrade.
        super(context, name, null, variant);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, payload BLOB NOT NULL, timestamp_ms INTEGER NOT NULL)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards all stored events rather than migrating them.
        db.execSQL("DROP TABLE IF EXISTS events");
        onCreate(db);
    }
}
