/*
 * A Parcelable carrying one Table value, written as its ordinal and read back by indexing
 * Table.values(). Reordering or inserting constants in Table therefore changes what an existing
 * parcel decodes to.
 */
package com.briteren.android.cards.playreview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a play review is opened with, as a Parcelable extra: the duplicate table the reviewed
 * hand was played at, which the screen's subtitle names.
 */
public final class PlayReviewData implements Parcelable {

    public enum Table {
        ONE,
        TWO
    }

    public final Table table;

    public PlayReviewData(Table table) {
        this.table = table;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(table.ordinal());
    }

    public static final Creator<PlayReviewData> CREATOR = new Creator<PlayReviewData>() {
        @Override
        public PlayReviewData createFromParcel(Parcel source) {
            return new PlayReviewData(Table.values()[source.readInt()]);
        }

        @Override
        public PlayReviewData[] newArray(int size) {
            // Required by Parcelable for arrays; the elements start as null.
            return new PlayReviewData[size];
        }
    };
}
