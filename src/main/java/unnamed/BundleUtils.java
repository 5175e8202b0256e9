/*
 * A static-only helper; the private constructor keeps it from being instantiated.
 */
package unnamed;

import android.os.Bundle;

/**
 * Typed reads of bundle arguments (as AndroidX BundleCompat does): the value stored under a key
 * when it is of the asked class, else null, so a missing or mistyped argument reads as absent.
 */
public final class BundleUtils {

    private BundleUtils() {
    }

    /**
     * A missing key and a value of another class both give null. For example, an Integer stored
     * under the key and read with String.class gives null, not a ClassCastException.
     */
    public static <T> T getValue(final Bundle bundle, final String key, final Class<T> type) {
        final Object value = bundle.get(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
