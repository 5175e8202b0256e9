/*
 * One click listener serves many buttons. The byte tag chosen at construction picks a branch in
 * onClick, and the two stored objects are cast to the types that branch expects, so a tag must be
 * created with objects of the matching types or the cast throws. Depending on the branch, a click
 * acts on a dialog, forwards a selection to a listener, handler or bid panel, launches a selection
 * job in a view model's scope, or rewrites a deal setup's board number. Any tag without its own
 * case falls to the bid branch.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briteren.android.bridge.DealEditorActivity;
import com.briteren.android.bridge.SetupDealActivity;
import com.briteren.android.bridge.layout.DealView;
import com.briteren.android.bridge.layout.HandView;
import com.briteren.android.cards.layout.PlayFragment;
import com.briteren.android.cards.layout.PlayViewModel;
import com.briteren.android.cards.layout.SelectItemJob;

import java.util.Map;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Tag read by onClick; values 0 to 8 each have their own case.
     */
    public final byte $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public ClickHandler2(Object obj, Object obj2, byte b) {
        this.$r8$classId = b;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    /**
     * Fixes the tag to 6, the rate-prompt branch, with the context used to open the store page and
     * the dialog that branch closes.
     */
    public ClickHandler2(Context fragmentHost, AlertDialog dialogHost, Object extras) {
        this.$r8$classId = 6;
        this.f$0 = fragmentHost;
        this.f$1 = dialogHost;
    }

    @Override
    public final void onClick(View view) {
        switch ($r8$classId) {
            case 0:
                CustomHandPreferenceDialog customHandPreferenceDialog = (CustomHandPreferenceDialog) f$0;
                AlertDialog dialogHost = (AlertDialog) f$1;
                // When validation fails nothing happens, so the dialog stays open and the input
                // can be corrected.
                if (customHandPreferenceDialog.validateAll()) {
                    // Records the positive button (-1), so onDialogClosed is told the input was accepted.
                    customHandPreferenceDialog.onClick(dialogHost, DialogInterface.BUTTON_POSITIVE);
                    dialogHost.dismiss();
                    return;
                }
                return;
            case 1:
                HandView handView = (HandView) f$0;
                Suit suit = (Suit) f$1;
                // The hand's listener (its deal view's, which tells the deal editor to check the
                // hand's direction button, select the suit and update the rank buttons) gets the suit.
                HandClickListener clickCallback = handView.clickListener;
                // With no listener set, the click is ignored.
                if (clickCallback != null) {
                    clickCallback.onSuitClick(suit);
                    return;
                }
                return;
            case 2:
                PlayFragment viewModelOwner = (PlayFragment) f$0;
                SelectedItem selectedItem = (SelectedItem) f$1;
                PlayViewModel playViewModel = viewModelOwner.viewModel.getValue();
                // The job runs in the view model's own coroutine scope, so it is cancelled if the
                // view model is cleared before it finishes.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(playViewModel), null, null, new SelectItemJob(playViewModel, selectedItem, null), 3);
                return;
            // Tags 3 and 4 do the same thing: they pass only the first round score to the
            // adapter's handler, so an empty score list throws here.
            case 3:
                ((MatchpointBoardAdapter) f$0).handler.invoke(((MatchpointResult) f$1).roundScores.get(0));
                return;
            case 4:
                ((MatchpointBoardAdapter) f$0).handler.invoke(((MatchpointResult) f$1).roundScores.get(0));
                return;
            case 5:
                PartnershipScoreFragment scoreFragment = (PartnershipScoreFragment) f$0;
                SelectedItem selectedItem2 = (SelectedItem) f$1;
                PlayViewModel playViewModel2 = (PlayViewModel) scoreFragment.viewModel.getValue();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(playViewModel2), null, null, new SelectItemJob(playViewModel2, selectedItem2, null), 3);
                return;
            case 6:
                Context fragmentHost = (Context) f$0;
                AlertDialog dialogHost2 = (AlertDialog) f$1;
                FirebaseAnalytics firebaseAnalytics = Analytics.analytics;
                Analytics.logEvent("rate_us", "content", "Rate");
                AppFlags appFlags = AppFlags.INSTANCE;
                // The preference is written before any link is opened, so it is set even when
                // neither link can be opened.
                SharedPreferences.Editor edit = Lists.getPreferences().preferences.edit();
                edit.getClass();
                edit.putBoolean("PREF_RATE_US_DONT_SHOW_AGAIN", true);
                edit.apply();
                // The store app link is tried first, and the web page is opened only if that
                // fails; the dialog is dismissed either way.
                if (!Defaults2.tryOpenUrl(fragmentHost, "market://details?id=com.briteren.android.bridge")) {
                    Defaults2.openUrl(fragmentHost, "https://play.google.com/store/apps/details?id=com.briteren.android.bridge");
                }
                dialogHost2.dismiss();
                return;
            case 7:
                SetupDealActivity setupDealActivity = (SetupDealActivity) f$0;
                Seat seat2 = (Seat) f$1;
                Map setupLookup = SetupDealActivity.dealerButtons;
                // Only the seat part changes: the board is extracted from the current number and
                // recombined with the clicked seat's ordinal.
                setupDealActivity.boardNumber = BaseComponent.combineSeat(seat2.ordinal(), BaseComponent.extractBoard(setupDealActivity.boardNumber));
                return;
            case 8:
                SetupDealActivity setupDealActivity2 = (SetupDealActivity) f$0;
                BoardSelection boardSelection = (BoardSelection) f$1;
                Map setupLookup2 = SetupDealActivity.dealerButtons;
                // The reverse of tag 7: the current dealer's ordinal is kept and the clicked board
                // replaces the board part.
                setupDealActivity2.boardNumber = BaseComponent.combineSeat(setupDealActivity2.getDealer().ordinal(), boardSelection);
                return;
            // Tags 9 and above, and any other value without a case, land here and expect a
            // BidPanel and a Bid.
            default:
                ((BidPanel) f$0).selectBid((Bid) f$1);
                return;
        }
    }
}
