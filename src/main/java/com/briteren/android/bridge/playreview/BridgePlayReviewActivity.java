/*
 * Extends the card play review screen. After the parent setup runs, the action bar subtitle names
 * which table is under review, read from the PlayReviewData parcelable in the launching intent's
 * extras.
 */
package com.briteren.android.bridge.playreview;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.briteren.android.cards.playreview.PlayReviewActivity;

import com.briteren.android.cards.playreview.PlayReviewData;

public class BridgePlayReviewActivity extends PlayReviewActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent i = getIntent();

        // p stays null when there is no intent, no extras or no such key, and then no subtitle is
        // set.
        Parcelable p = null;

        if (i != null) {
            Bundle b = i.getExtras();
            if (b != null) {
                p = b.getParcelable("ARGUMENT_PARCELABLE_PLAY_REVIEW_DATA");
            }
        }

        // The cast throws ClassCastException if the extra holds some other parcelable type.
        PlayReviewData r = (PlayReviewData) p;

        if (r != null) {
            // Set the action bar subtitle to indicate the table number.
            getActionBarController().getClass();
            // Ordinal 0 is table one and ordinal 1 is table two.
            switch (r.table.ordinal()) {
                case 0:
                    getActionBarController().setSubtitle(
                            getString(com.briteren.android.bridge.R.string.play_review_duplicate_action_bar_subtitle_table_one)
                    );
                    break;
                case 1:
                    getActionBarController().setSubtitle(
                            getString(com.briteren.android.bridge.R.string.play_review_duplicate_action_bar_subtitle_table_two)
                    );
                    break;
                // Any further table value leaves the subtitle as it is.
                default:
                    break;
            }
        }
    }
}
