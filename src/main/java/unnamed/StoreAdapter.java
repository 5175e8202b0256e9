/*
 * Writes Preference rows into the work database, one insert for each call to f.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.Preference;

/**
 * Writes rows of the work database's Preference table; kind says which table role.
 */
public final class StoreAdapter {
    public final WorkDatabase_Impl database;
    public final byte kind;

    public StoreAdapter(WorkDatabase_Impl database, byte kind) {
        this.database = database;
        this.kind = kind;
    }

    // Inserts the preference, replacing any row with the same key; a null value is stored as NULL.
    public final void f(Preference preference) {
        // A new statement is compiled on each call. INSERT OR REPLACE makes a second write under
        // the same key overwrite the first rather than fail on the key.
        SupportSQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)");
        statement.bindString(1, preference.getKey());
        Long value = preference.getValue();
        // getValue returns a boxed Long, and unboxing null would throw, so NULL is bound instead.
        if (value == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, value);
        }
        statement.executeInsert();
    }
}
