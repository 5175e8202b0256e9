package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.briteren.android.bridge.SetupDealActivity;

/**
 * Opens the deal setup screen with the extras SetupDealActivity reads. Without hands it starts
 * from its default deal, and without a board number from board 1.
 */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static void startSetupDealActivity(Activity activity, PathList hands, boolean isEditDeal, int myPlayerIndex,
            Integer boardNumber) {
        Intent intent = new Intent(activity, SetupDealActivity.class);
        if (hands != null) {
            intent.putExtra("ARG_HANDS", hands.toString());
        }
        intent.putExtra("ARG_IS_EDIT_DEAL", isEditDeal);
        intent.putExtra("ARG_MY_PLAYER_INDEX", myPlayerIndex);
        if (boardNumber != null) {
            intent.putExtra("ARG_BOARD_NUMBER", boardNumber.intValue());
        }
        activity.startActivity(intent);
    }
}
