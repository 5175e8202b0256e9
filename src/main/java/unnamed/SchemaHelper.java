/*
 * Runs each of the spec's SQL statements on the database in list order; an empty spec runs
 * nothing.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

// Creates a schema's tables.
public final class SchemaHelper {
    private SchemaHelper() {
    }

    public static void createTables(SQLiteDatabase database, TableSpec spec) {
        for (String statement : spec.statements) {
            database.execSQL(statement);
        }
    }
}
