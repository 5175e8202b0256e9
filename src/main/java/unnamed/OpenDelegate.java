package unnamed;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's open delegate as the newer Room API has it (RoomOpenDelegate): the schema's version and
 * identity hashes travel with it, and create and open are passed on to the database.
 */
public abstract class OpenDelegate extends RoomOpenHelper.Delegate {
    public final AppDatabase database;
    public final String identityHash;
    public final String legacyIdentityHash;

    public OpenDelegate(AppDatabase database, int version, String identityHash, String legacyIdentityHash) {
        super(version);
        this.database = database;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.created(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.opened(db);
    }
}
