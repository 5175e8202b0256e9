/*
 * Packs the auction into three string extras and starts the explanation activity. Everything is
 * passed as text, so the activity has to parse the options, the calls and the board back from
 * those strings.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.briteren.android.bridge.BiddingExplanationActivity;

import java.util.List;

/**
 * Opens the explanation of a whole auction, with the extras BiddingExplanationActivity reads: the
 * options record, the calls joined by single spaces and the board in ConfigEntry2's text form.
 */
public final class BiddingExplanationLauncher {
    private BiddingExplanationLauncher() {
    }

    public static void start(Context context, BridgeGameConfig options, ConfigEntry2 board, List bids) {
        Intent intent = new Intent(context, BiddingExplanationActivity.class);
        intent.putExtra("ARG_OPTIONS", options.toString());
        // Calls are joined by single spaces, so a list whose elements print as 1C, 1H and Pass
        // becomes "1C 1H Pass".
        intent.putExtra("ARG_BIDS", CollectionUtils.joinToString(bids, " ", null, null, null, 62));
        intent.putExtra("ARG_BRIDGE_SCORE", board.toString());
        context.startActivity(intent);
    }
}
