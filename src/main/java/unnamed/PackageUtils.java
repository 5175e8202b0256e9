/*
 * Static helpers that the deal screens call. Three of them build a saved-game string from the game
 * config, a board number, a dealer and the hands. They save it under a fixed name and start
 * BridgePlayActivity with that name and the user's seat. The others share a deal through the
 * system chooser, show a bid hint toast, open the deal editor and return a lifecycle scope. Each
 * play helper saves before calling startActivity, so the game is already stored when the intent is
 * sent.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.briteren.android.bridge.BridgePlayActivity;
import com.briteren.android.bridge.DealEditorActivity;
import com.briteren.android.bridge.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the deal screens: AndroidX's lifecycleScope, starting a game on deals from a file,
 * sharing a deal and opening the deal editor.
 */
public final class PackageUtils {

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /**
     * Starts a PBN game on the deals, one after another (the game ends after the last), with the
     * user in the seat (0 North to 3 West).
     * The game is saved under "PBN_SAVED_GAME_NAME" with the seat beside it, which is what the
     * main screen's "resume PBN game" opens; the saved game is the engine's new-game answer,
     * "config|board|dealer;deal;auction;play", here with the file's hands and dealer, followed by
     * Game's seed and totals and the deals still to come with the file's end.
     */
    public static void playDeals(Activity activity, List<BridgeDeal> deals, int seat) {
        // An empty list throws IndexOutOfBoundsException here. The first deal opens the game and
        // the rest wait in the rest list.
        BridgeDeal deal = deals.get(0);
        BridgeGameConfig config = BridgeSettings.defaultSettings.loadGameConfig();
        ArrayList<String> rest = new ArrayList<>();
        for (BridgeDeal next : deals.subList(1, deals.size())) {
            // Each later deal is written as dealer;hands;board, the reverse of the first deal's
            // board-then-dealer order. For example, dealer ordinal 1, hands H2 and board 2 give
            // 1;H2;2.
            rest.add(next.dealer.ordinal() + ";" + next.hands + ";" + next.boardNumber);
        }
        // The end marker always comes last, so a one-deal list leaves rest holding only
        // Game.FILE_END.
        rest.add(Game.FILE_END);
        // Trace with board 1, dealer ordinal 0, hands H1 and one later deal 1;H2;2: the result is
        // config|1|0;H1;;|0|0|0|1;H2;2%E, where E is Game.FILE_END. The two empty fields after the
        // hands are the auction and the play.
        String game = config + "|" + deal.boardNumber + "|" + deal.dealer.ordinal() + ";" + deal.hands + ";;|0|0|0"
                + "|" + String.join("%", rest);
        BridgeSettings.defaultSettings.setSavedGame("PBN_SAVED_GAME_NAME", game);
        // The seat goes both to preferences, under the save name plus _myPlayerIndex, and into the
        // intent. apply updates the in-memory preferences at once and writes to disk in the
        // background.
        Lists.getPreferences().preferences.edit().putInt("PBN_SAVED_GAME_NAME_myPlayerIndex", seat).apply();
        Intent intent = new Intent(activity, BridgePlayActivity.class);
        intent.putExtra("EXTRA_SAVED_GAME_NAME", "PBN_SAVED_GAME_NAME");
        intent.putExtra("EXTRA_MY_PLAYER_INDEX", seat);
        activity.startActivity(intent);
    }

    /**
     * Plays one deal (from the deal editor or the saved deals) with the user in the seat: the game
     * is the engine's new-game form with this board's dealer, saved under "TEMP_SAVED_GAME_NAME",
     * the name the play screen treats as a one-off deal (no scores, new game or skip hand).
     */
    public static void playDeal(Activity activity, int boardNumber, PathList hands, int seat) {
        BridgeGameConfig config = BridgeSettings.defaultSettings.loadGameConfig();
        // The dealer comes from the board number: board 1 gives 0, board 4 gives 3, and board 5
        // wraps back to 0. A board of 0 or less gives a negative value, since Java's % keeps the
        // sign. The trailing ;; leaves the auction and play empty.
        String game = config + "|" + boardNumber + "|" + (boardNumber - 1) % 4 + ";" + hands + ";;";
        BridgeSettings.defaultSettings.setSavedGame("TEMP_SAVED_GAME_NAME", game);
        Intent intent = new Intent(activity, BridgePlayActivity.class);
        intent.putExtra("EXTRA_SAVED_GAME_NAME", "TEMP_SAVED_GAME_NAME");
        intent.putExtra("EXTRA_MY_PLAYER_INDEX", seat);
        activity.startActivity(intent);
    }

    /**
     * Shares a deal as text: "Bridge hands:" and the shared-hand link that BridgePlayActivity opens
     * (query "h" is board;hands; "s" the deal sequence id, as the deal sequence link carries it, when
     * one is given), with the PBN file attached when a uri is given.
     */
    public static void shareDeal(Activity activity, int boardNumber, PathList hands, Uri pbnUri, Long sequenceId) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.share_bridge_game_hands_subject));
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_bridge_game_hands_body_text)
                + "\nhttps://www.cardtable.example/bridge/deal?h=" + boardNumber + ";" + hands
                + (sequenceId == null ? "" : "&s=" + sequenceId));
        if (pbnUri != null) {
            intent.putExtra(Intent.EXTRA_STREAM, pbnUri);
            // The read grant lets the app picked in the chooser open the attached content Uri,
            // which it would otherwise have no permission to read.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        try {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_bridge_game_hands_title)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.share_bridge_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replays a deal given in PBN (as Game.toPbn writes it) with the user in the seat: the game
     * starts from the deal's hands with the auction the PBN holds already made, saved under
     * "TEMP_SAVED_GAME_NAME" like playDeal.
     */
    public static void replayDeal(Activity activity, String pbn, int seat) {
        // Only the first deal of the PBN text is used; an empty result throws
        // IndexOutOfBoundsException.
        BridgeDeal deal = BridgeDeal.readPbn(pbn).get(0);
        BridgeGameConfig config = BridgeSettings.defaultSettings.loadGameConfig();
        // The calls are joined with spaces into the auction field, between the hands and an empty
        // play field. For example, calls A and B make the string end in ;A B;.
        String game = config + "|" + deal.boardNumber + "|" + deal.dealer.ordinal() + ";" + deal.hands + ";"
                + String.join(" ", deal.auction) + ";";
        BridgeSettings.defaultSettings.setSavedGame("TEMP_SAVED_GAME_NAME", game);
        Intent intent = new Intent(activity, BridgePlayActivity.class);
        intent.putExtra("EXTRA_SAVED_GAME_NAME", "TEMP_SAVED_GAME_NAME");
        intent.putExtra("EXTRA_MY_PLAYER_INDEX", seat);
        activity.startActivity(intent);
    }

    /**
     * The bid hint: the call and what it shows, in the bid hint toast at the top of the screen.
     * The options, board and earlier calls are those the explanation was worked out from.
     */
    public static void showBidExplanation(Activity activity, BridgeGameConfig options, ConfigEntry2 board,
                                          List bidHistory, Bid bid, String explanation) {
        // Inflated with no parent, because the view goes straight into a Toast. The text shows the
        // bid's Unicode form, a colon and the explanation.
        View view = LayoutInflater.from(activity).inflate(R.layout.bid_hint_toast, null);
        ((TextView) view.findViewById(R.id.text)).setText(bid.toUnicodeString() + ": " + explanation);
        Toast toast = new Toast(activity);
        // Placed at the top centre with no horizontal offset, shifted down by the
        // toast_top_vertical_offset dimension in pixels.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0,
                activity.getResources().getDimensionPixelSize(R.dimen.toast_top_vertical_offset));
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }

    // Opens the deal editor on a saved deal: its hands, board number and description; with no deal, an empty editor.
    public static void startDealEditor(Activity activity, SavedDeal deal) {
        Intent intent = new Intent(activity, DealEditorActivity.class);
        if (deal != null) {
            intent.putExtra("ARG_HANDS", deal.contents);
            intent.putExtra("ARG_BOARD_NUMBER", deal.boardNumber);
            intent.putExtra("ARG_DESCRIPTION", deal.description);
        }
        activity.startActivity(intent);
    }
}
