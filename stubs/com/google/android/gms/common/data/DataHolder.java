// Stand-in for Play services' DataHolder (com.google.android.gms:play-services-base), which is not served:
// only the fields the game's parcel creator reads and writes.
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;

/**
 * Stand-in for Google Play services' DataHolder (rows of a Play services answer held in cursor
 * windows): Play services is not served. The fields under the names its parcel creator uses:
 * b the column names, c each column's index by name, d the windows, B each window's first row,
 * C the row count.
 */
public final class DataHolder {
    public final String[] b;
    public Bundle c;
    public final CursorWindow[] d;
    public int[] B;
    public int C;

    public DataHolder(int version, String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        // Drops version, statusCode and metadata, which the library's DataHolder keeps.
        this.b = columns;
        this.d = windows;
    }
}
