/*
 * Serves both databases from one class, choosing the statistics or saved-deal table names and
 * CREATE statements by the database's type at construction. Room drives it through the overridden
 * hooks. tables[i] and createSql[i] must describe the same table, since dropping uses the names
 * and validation pairs the two arrays by index.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.briteren.android.bridge.db.StatisticsDatabase;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room's open delegate for the game's two databases, as Room generates it per database: the
 * statistics database (DealStatistics and GameStatistics, version 1) and the saved-deal database
 * (SavedDeal, version 2).
 */
public final class OpenDelegateImpl extends RoomOpenDelegate {
    public static final String[] STATISTICS_TABLES = {"DealStatistics", "GameStatistics"};

    public static final String[] STATISTICS_SQL = {
            "CREATE TABLE IF NOT EXISTS `DealStatistics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gameType` TEXT NOT NULL, `aiLevel` TEXT NOT NULL, `declarer` TEXT, `trumpSuit` TEXT, `vulnerability` TEXT NOT NULL, `dealer` TEXT, `level` INTEGER NOT NULL, `tricksTaken` INTEGER NOT NULL, `totalPointsNorthSouthTeam` INTEGER NOT NULL, `totalPointsEastWestTeam` INTEGER NOT NULL, `made` INTEGER NOT NULL, `passedOut` INTEGER NOT NULL, `doubled` INTEGER NOT NULL, `redoubled` INTEGER NOT NULL, `contractType` TEXT)",
            "CREATE TABLE IF NOT EXISTS `GameStatistics` (`gameType` TEXT NOT NULL, `aiLevel` TEXT, `scores` TEXT NOT NULL, `winningTeam` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"};

    public static final String[] SAVED_DEAL_TABLES = {"SavedDeal"};

    public static final String[] SAVED_DEAL_SQL = {
            "CREATE TABLE IF NOT EXISTS `SavedDeal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `board_number` INTEGER NOT NULL, `deal_string` TEXT, `description` TEXT, `timestamp` INTEGER NOT NULL, `save` INTEGER NOT NULL)"};

    public final RoomDatabase database;
    public final String[] tables;
    public final String[] createSql;

    public OpenDelegateImpl(RoomDatabase database) {
        // Any database other than StatisticsDatabase gets the saved-deal schema.
        this(database, database instanceof StatisticsDatabase);
    }

    private OpenDelegateImpl(RoomDatabase database, boolean statistics) {
        // The identity hash stands for the schema, so a changed CREATE statement is caught on open.
        super(statistics ? 1 : 2, hash(statistics ? STATISTICS_SQL : SAVED_DEAL_SQL),
                hash(statistics ? STATISTICS_SQL : SAVED_DEAL_SQL));
        this.database = database;
        this.tables = statistics ? STATISTICS_TABLES : SAVED_DEAL_TABLES;
        this.createSql = statistics ? STATISTICS_SQL : SAVED_DEAL_SQL;
    }

    private static String hash(String[] sql) {
        // String.hashCode of the statements joined by semicolons, in hex, so editing or reordering
        // any statement changes the hash, collisions aside.
        return Integer.toHexString(String.join(";", sql).hashCode());
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // Statements run in array order; IF NOT EXISTS leaves tables already present untouched.
        for (String sql : createSql) {
            SQLite.execSQL(connection, sql);
        }
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        for (String table : tables) {
            // Names are backtick-quoted as in the CREATE statements; IF EXISTS makes a missing
            // table no error.
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    // What the database's internalInitInvalidationTracker(connection) runs; that one is protected,
    // so a delegate outside the _Impl calls the tracker itself.
    @Override
    public void onOpen(SQLiteConnection connection) {
        database.getInvalidationTracker().internalInit$room_runtime_release(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        // Removes any FTS sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    /**
     * Compares each table as found with the columns its CREATE statement declares.
     */
    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        for (int i = 0; i < tables.length; i++) {
            TableInfo expected = expectedTable(tables[i], createSql[i]);
            TableInfo existing = TableInfo.read(connection, tables[i]);
            // The first table that differs ends the check: its name, the class name and both
            // descriptions go into the failure message.
            if (!expected.equals(existing)) {
                return new RoomOpenDelegate.ValidationResult(false, tables[i] + "(" + getClass().getName()
                        + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }
        // All tables matched, so no message is needed.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }

    // Parses the column list of a CREATE TABLE statement as written above.
    private static TableInfo expectedTable(String table, String sql) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>();
        // The column list lies between the first opening and the last closing parenthesis.
        String body = sql.substring(sql.indexOf('(') + 1, sql.lastIndexOf(')'));
        // Splitting on comma-space requires that no column definition contains one itself.
        for (String part : body.split(", ")) {
            String[] words = part.split(" ");
            String name = words[0].replace("`", "");
            // Example: `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL gives name id, type
            // INTEGER, not null and primary-key position 1; `aiLevel` TEXT gives type TEXT,
            // nullable, position 0. No default value is expected.
            columns.put(name, new TableInfo.Column(name, words[1], part.contains("NOT NULL"),
                    part.contains("PRIMARY KEY") ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        // The expected table declares empty sets of foreign keys and indices.
        return new TableInfo(table, columns, new HashSet<>(), new HashSet<>());
    }
}
