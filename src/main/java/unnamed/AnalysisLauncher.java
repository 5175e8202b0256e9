/*
 * start copies each AnalysisRequest field into an Intent extra under a fixed key and starts
 * BridgePlayAnalysisActivity from the given context. The receiving side must read these same key
 * names.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.briteren.android.bridge.playanalysis.BridgePlayAnalysisActivity;

import java.util.ArrayList;

/**
 * Opens the play analysis with the extras its fragment reads (ProfileHolder): the calls go as one
 * string joined by single spaces, and are left out when the auction is not shown.
 */
public final class AnalysisLauncher {
    private AnalysisLauncher() {
    }

    public static void start(Context context, AnalysisRequest request) {
        Intent intent = new Intent(context, BridgePlayAnalysisActivity.class);
        intent.putExtra("ARGUMENT_OPTIONS", request.options);
        intent.putExtra("ARG_HANDS", request.hands);
        intent.putExtra("ARG_BOARD_NUMBER", request.boardNumber);
        intent.putExtra("ARG_CONTRACT", request.contract);
        intent.putExtra("ARG_MY_PLAYER_INDEX", request.myPlayerIndex);
        if (request.bids != null) {
            // Example: the calls 1C, 1H, pass become the single extra "1C 1H pass". When bids is
            // null, no ARG_BIDS extra is put at all.
            intent.putExtra("ARG_BIDS", CollectionUtils.joinToString(request.bids, " ", null, null, null, 62));
        }
        // tricks is copied into an ArrayList, which is Serializable, so this putExtra overload
        // takes it and the request's own list is not handed over.
        intent.putExtra("ARG_TRICKS", new ArrayList<>(request.tricks));
        intent.putExtra("ARG_SHOW_OPTIMAL_PLAY_DIFFERENCE", request.showOptimalPlayDifference);
        intent.putExtra("ARG_PLAY_BOTTOM_PLAYER_INDEX", request.playBottomPlayerIndex);
        context.startActivity(intent);
    }
}
