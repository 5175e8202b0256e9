/*
 * Function whose kind byte chooses the action. Kind 0 records the timestamp for the SAVED_DEAL
 * table through a DatabaseWriter. Any other value deletes unsaved SavedDeal rows older than the
 * timestamp.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class SavedDealCleanup implements Function2 {

    public final byte kind;

    public final long timestamp;

    public SavedDealCleanup(long j, byte b) {
        this.kind = b;
        this.timestamp = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DatabaseWriter writer = (DatabaseWriter) obj;
                writer.set(DatabaseTable.SAVED_DEAL, this.timestamp);
                return null;
            default:
                SQLiteConnection database = (SQLiteConnection) obj;
                SQLiteStatement statement = database.prepare("DELETE FROM SavedDeal WHERE save = 0 AND timestamp < ?");
                // The statement is closed in finally, so it is released even when binding or
                // stepping throws; step runs the delete once.
                try {
                    statement.bindLong(1, this.timestamp);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
        }
    }
}
