package unnamed;

import android.content.Context;

import androidx.room.RoomDatabase;

/**
 * Shared helpers: Room's databaseBuilder and Kotlin's equality check.
 */
public final class Constants {

    public static <T extends RoomDatabase> DatabaseBuilder<T> databaseBuilder(Context context, Class<T> klass,
            String name) {
        return new DatabaseBuilder<>(context, klass, name);
    }

    public static boolean isEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
