/*
 * A Room Migration whose kind byte chooses the schema change to run. Only kind 0 does anything,
 * adding the save column to SavedDeal; every other kind leaves the database as it is.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A Room schema migration; kind 0 takes the saved-deal database from version 1 to 2. (The other
 * kinds, 1 to 7, are WorkManager's own migrations, named in CoreUtils; they are not written here.)
 */
public final class TypeCode extends Migration {
    public final byte kind;

    public TypeCode(int startVersion, int endVersion, byte kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        if (kind == 0) {
            // Version 2 tells deals the player saved (save = 1) from those kept from play, which
            // SavedDealCleanup deletes when old; deals of version 1 were all saved ones.
            db.execSQL("ALTER TABLE `SavedDeal` ADD COLUMN `save` INTEGER NOT NULL DEFAULT 1");
        }
    }
}
