/*
 * Writes a query's argument values into a prepared SQLite program before it runs.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * Binds a query's arguments to a statement (SupportSQLiteQuery.bindTo).
 */
public interface ArgumentBinder {
    void bindArguments(SupportSQLiteProgram statement);
}
