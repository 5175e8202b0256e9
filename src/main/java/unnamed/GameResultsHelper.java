/*
 * Opens or creates the older results database under whatever name, factory and version the caller
 * passes, and on first creation makes the gameResults and handResults tables.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the game's older results database, gameResults.db, which StatisticsDatabase imports from
 * and empties. Where it was never written it is made with its two tables empty.
 */
public final class GameResultsHelper extends SQLiteOpenHelper {
    public final byte kind;

    public GameResultsHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version,
            byte kind) {
        super(context, name, factory, version);
        this.kind = kind;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets onCreate run over a file that already has the tables without failing;
        // gameResults carries a result column that handResults lacks.
        db.execSQL("CREATE TABLE IF NOT EXISTS gameResults (_id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, level TEXT, result TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS handResults (_id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, level TEXT)");
    }

    /**
     * Does nothing, so raising the version passed in leaves both tables as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
