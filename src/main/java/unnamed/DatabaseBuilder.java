package unnamed;

import android.content.Context;

import androidx.room.RoomDatabase;

/**
 * Room's database builder, with allowMainThreadQueries as a flag that build applies.
 */
public final class DatabaseBuilder<T extends RoomDatabase> extends RoomDatabase.Builder<T> {
    public boolean allowMainThreadQueries;

    public DatabaseBuilder(Context context, Class<T> klass, String name) {
        super(context, klass, name);
    }

    @Override
    public T build() {
        if (allowMainThreadQueries) {
            allowMainThreadQueries();
        }
        return super.build();
    }
}
