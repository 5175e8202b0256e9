/*
 * Value wrapper around a LocaleList; equality, hash code and text all delegate to the wrapped
 * list.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        // The argument must be a LocaleListWrapper, because any other type fails the cast with
        // ClassCastException.
        return this.localeList.equals(((LocaleListWrapper) obj).localeList);
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
