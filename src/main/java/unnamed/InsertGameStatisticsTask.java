/*
 * A function object that runs one insert on a given connection. invoke casts its argument to
 * SQLiteConnection and passes it, with the stored game, to the DAO's insertion adapter. It returns
 * whatever the adapter's insertAndReturnId returns.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.briteren.android.bridge.db.GameStatistics;
import com.briteren.android.bridge.db.GameStatisticsDaoImpl;

import kotlin.jvm.functions.Function1;

/**
 * Inserts one finished game through the DAO's insertion adapter and gives the new row id.
 */
public final class InsertGameStatisticsTask implements Function1 {
    public final GameStatisticsDaoImpl dao;
    public final GameStatistics game;
    public final byte kind;

    public InsertGameStatisticsTask(GameStatisticsDaoImpl dao, GameStatistics game, byte kind) {
        this.dao = dao;
        this.game = game;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException when the argument is not a SQLiteConnection.
        return dao.__insertionAdapterOfGameStatistics.insertAndReturnId((SQLiteConnection) obj, game);
    }
}
