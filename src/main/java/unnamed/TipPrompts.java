/*
 * Static entry points that game screens call to show a tip prompt or open the play review. The tip
 * calls delegate to TipPromptActivity, and both review overloads wrap one item in an array and go
 * through a single intent builder.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.briteren.android.bridge.playreview.BridgePlayReviewActivity;
import com.briteren.android.cards.TipPromptActivity;

import java.io.Serializable;

/**
 * Screens a game screen opens on top of itself: a help tip (shown until the user ticks "don't
 * show again", at most once a day) and the play review of a recorded hand.
 */
public final class TipPrompts {

    public static void showTip(FragmentActivity activity, String key, int titleRes, int messageRes) {
        // The answer from showIfNeeded is dropped; showTipOnce is the call to use when it matters.
        TipPromptActivity.showIfNeeded(activity, key, titleRes, messageRes);
    }

    /**
     * As showTip, telling whether the tip was due (not opted out of, and a day past its last
     * showing), which is when it is shown.
     */
    public static boolean showTipOnce(FragmentActivity activity, String key, int titleRes, int messageRes) {
        return TipPromptActivity.showIfNeeded(activity, key, titleRes, messageRes);
    }

    public static void show(FragmentActivity activity, String key, int titleRes, int messageRes) {
        // Another name for showTip.
        showTip(activity, key, titleRes, messageRes);
    }

    /**
     * Opens the play review of the record, seen from myPlayerIndex, with the arguments the play
     * review reads (as CommonUtils2.startPlayReviewActivity passes a round's results).
     */
    public static void showReview(FragmentActivity activity, int myPlayerIndex,
                                  BridgeGameConfig options, PlayRecord record, int tableNumber) {
        // The single record is wrapped in a one-element array, so the review gets an array
        // whichever overload is used.
        startReview(activity, myPlayerIndex, options, new PlayRecord[]{record}, tableNumber);
    }

    /**
     * Opens the play review of a hand the play screen scored, seen from myPlayerIndex (the rounds
     * array as CommonUtils2.startPlayReviewActivity passes it).
     */
    public static void showReview(FragmentActivity activity, int myPlayerIndex,
                                  BridgeGameConfig options, RoundScore round, int tableNumber) {
        startReview(activity, myPlayerIndex, options, new RoundScore[]{round}, tableNumber);
    }

    // The bridge play review is the screen the manifest declares (PlayReviewActivity is its base).
    private static void startReview(FragmentActivity activity, int myPlayerIndex, BridgeGameConfig options,
                                    Serializable rounds, int tableNumber) {
        // Both overloads put their array under the same ARG_ROUND_SCORES key, as a PlayRecord[] or
        // a RoundScore[]; the review reads it back by that key, along with the options, table
        // number and player index.
        Intent intent = new Intent(activity, BridgePlayReviewActivity.class);
        Bundle bundle = new Bundle();
        // The array's elements must be Serializable for the extras to be written.
        bundle.putSerializable("ARG_ROUND_SCORES", rounds);
        bundle.putSerializable("ARG_OPTIONS", options);
        bundle.putInt("ARG_TABLE_NUMBER", tableNumber);
        bundle.putInt("ARG_MY_PLAYER_INDEX", myPlayerIndex);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
