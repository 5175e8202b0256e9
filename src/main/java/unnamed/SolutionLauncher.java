/*
 * Packs the rounds' table states, the game options, the table number and the player's seat index
 * into a Bundle, then starts the play review activity with it. The string keys must stay the same
 * as the ones that activity reads.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.briteren.android.cards.playreview.PlayReviewActivity;

import java.util.List;

/**
 * Opens the play review of the other table of a duplicate board, with the arguments the play
 * review reads (as TipPrompts.showReview passes them).
 */
public final class SolutionLauncher {
    private SolutionLauncher() {
    }

    /**
     * tables must hold only TableState objects, because toArray into a TableState array throws
     * ArrayStoreException on any other element.
     */
    public static void show(HostActivity activity, int myPlayerIndex, BridgeGameConfig options, List tables,
                            int tableNumber) {
        Intent intent = new Intent(activity, PlayReviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARG_ROUND_SCORES", tables.toArray(new TableState[0]));
        bundle.putSerializable("ARG_OPTIONS", options);
        bundle.putInt("ARG_TABLE_NUMBER", tableNumber);
        bundle.putInt("ARG_MY_PLAYER_INDEX", myPlayerIndex);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
