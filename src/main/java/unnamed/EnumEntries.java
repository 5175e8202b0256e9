/*
 * Wraps an enum's constants array as a fixed-size, read-only list: get indexes straight into the
 * array, size is the array's length, and AbstractList rejects add and remove. Four static
 * factories each build the same wrapper and differ only in their declared return type. Two Bundle
 * helpers read a Serializable and return it only if it is an instance of the requested class.
 */
package unnamed;

import android.os.Bundle;
import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The read-only list of an enum's constants in declaration order (Kotlin's EnumEntriesList), with
 * the factories enums call to make their entries, and the typed Serializable read from a Bundle
 * (AndroidX BundleCompat.getSerializable) that the same class served.
 */
public final class EnumEntries extends AbstractList implements EntryList, RandomAccess, Serializable {
    private final Enum[] entries;

    public EnumEntries(Enum[] entries) {
        // The array is stored, not copied, so later changes to it show through the list.
        this.entries = entries;
    }

    @Override
    public final Object get(int index) {
        // An index outside 0 to length-1 throws ArrayIndexOutOfBoundsException from the array
        // access.
        return this.entries[index];
    }

    @Override
    public final int size() {
        return this.entries.length;
    }

    public static EntryList of(Enum[] entries) {
        return new EnumEntries(entries);
    }

    public static EnumEntries enumEntries(Enum[] entries) {
        return new EnumEntries(entries);
    }

    public static EntryList entriesOf(Enum[] entries) {
        return new EnumEntries(entries);
    }

    public static EntryList createEntries(Enum[] entries) {
        return new EnumEntries(entries);
    }

    /** The value stored under key when it is of the given class, else null. */
    public static Serializable getSerializable(Bundle bundle, String key, Class type) {
        Serializable value = bundle.getSerializable(key);
        // A missing key yields null, and isInstance(null) is false, so both an absent value and a
        // value of the wrong type return null.
        return type.isInstance(value) ? value : null;
    }

    public static Serializable getSerializableCompat(Bundle bundle, String key, Class type) {
        // Only delegates, so both names give the same result.
        return getSerializable(bundle, key, type);
    }
}
