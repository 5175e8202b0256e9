/*
 * Holds the process-wide Room database saved_deal_database. getInstance builds it on first use,
 * with MIGRATION_1_2 registered and main-thread queries allowed, and savedDealDao exposes its DAO.
 */
package com.briteren.android.bridge.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.AppFlags;
import unnamed.GlobalContext;
import unnamed.TypeCode;
import unnamed.TypedHolder;

public abstract class SavedDealDatabase extends RoomDatabase {

    public static final TypeCode MIGRATION_1_2 = new TypeCode(1, 2,
            (byte) 0);

    /**
     * Set by the first getInstance call and returned unchanged afterwards.
     */
    public static SavedDealDatabase instance;

    public static SavedDealDatabase buildDatabase() {
        final AppFlags flags = AppFlags.INSTANCE;
        final Context context = GlobalContext.getContext();
        final RoomDatabase.Builder builder = Room.databaseBuilder(context, SavedDealDatabase.class,
                "saved_deal_database");
        builder.addMigrations(MIGRATION_1_2);
        // Lets callers query on the main thread, where Room otherwise rejects database calls.
        builder.allowMainThreadQueries();
        return (SavedDealDatabase) builder.build();
    }

    public static SavedDealDatabase getInstance() {
        if (instance == null) {
            instance = buildDatabase();
        }
        return instance;
    }

    public abstract TypedHolder savedDealDao();
}
