package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briteren.android.bridge.DealEditorActivity;
import com.briteren.android.bridge.SetupDealActivity;
import com.briteren.android.bridge.layout.DealView;
import com.briteren.android.bridge.layout.HandView;
import com.briteren.android.cards.layout.PlayFragment;
import com.briteren.android.cards.layout.SelectItemJob;

import java.util.Map;

public final class ClickHandler2 implements View.OnClickListener {
    public final byte $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public ClickHandler2(Object obj, Object obj2, byte b) {
        this.$r8$classId = b;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    public ClickHandler2(FragmentHost fragmentHost, DialogHost dialogHost, DialogExtras extras) {
        this.$r8$classId = 6;
        this.f$0 = fragmentHost;
        this.f$1 = dialogHost;
    }

    @Override
    public final void onClick(View view) {
        switch ($r8$classId) {
            case 0:
                CustomHandPreferenceDialog customHandPreferenceDialog = (CustomHandPreferenceDialog) f$0;
                DialogHost dialogHost = (DialogHost) f$1;
                if (customHandPreferenceDialog.validateAll()) {
                    customHandPreferenceDialog.selectedIndex = -1;
                    dialogHost.dismiss();
                    return;
                }
                return;
            case 1:
                HandView handView = (HandView) f$0;
                Suit suit = (Suit) f$1;
                ClickCallback clickCallback = handView.clickListener;
                if (clickCallback != null) {
                    DealView dealView = (DealView) ((ActionHandler) clickCallback).target;
                    Seat seat = (Seat) ((ActionHandler) clickCallback).data;
                    ResultHolder resultHolder = dealView.clickListener;
                    if (resultHolder != null) {
                        DealEditorActivity dealEditorActivity = (DealEditorActivity) ((ResultWrapper) resultHolder).activity;
                        Map editorLookup = DealEditorActivity.lookupTable;
                        ((RadioButton) dealEditorActivity.findViewById(((Number) DealEditorActivity.directionButtonIds.get(seat)).intValue())).setChecked(true);
                        dealEditorActivity.selectSuit(suit);
                        dealEditorActivity.updateRankButtons();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ViewModelOwner viewModelOwner = (ViewModelOwner) f$0;
                SelectedItem selectedItem = (SelectedItem) f$1;
                PlayFragment.PlayViewModel playViewModel = (PlayFragment.PlayViewModel) viewModelOwner.viewModel.getValue();
                CoroutineLauncher.launch(BaseComponent.scopeOf(playViewModel), null, null, new SelectItemJob(playViewModel, selectedItem, null), 3);
                return;
            case 3:
                ((ResultCallback) ((MatchpointBoardAdapter) f$0).handler).invoke(((MatchpointResult) f$1).roundScores.get(0));
                return;
            case 4:
                ((ResultCallback) ((MatchpointBoardAdapter) f$0).handler).invoke(((MatchpointResult) f$1).roundScores.get(0));
                return;
            case 5:
                PartnershipScoreFragment scoreFragment = (PartnershipScoreFragment) f$0;
                SelectedItem selectedItem2 = (SelectedItem) f$1;
                PlayFragment.PlayViewModel playViewModel2 = (PlayFragment.PlayViewModel) scoreFragment.viewModel.getValue();
                CoroutineLauncher.launch(BaseComponent.scopeOf(playViewModel2), null, null, new SelectItemJob(playViewModel2, selectedItem2, null), 3);
                return;
            case 6:
                FragmentHost fragmentHost = (FragmentHost) f$0;
                DialogHost dialogHost2 = (DialogHost) f$1;
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.analytics;
                AnalyticsHolder.logEvent("rate_us", "content", "Rate");
                AppFlags appFlags = AppFlags.INSTANCE;
                SharedPreferences.Editor edit = Lists.defaultPreferences().edit();
                edit.getClass();
                edit.putBoolean("PREF_RATE_US_DONT_SHOW_AGAIN", true);
                edit.apply();
                Lists.urlOpener();
                if (!Defaults2.tryOpenUri(fragmentHost, "market://details?id=com.example.cardapp")) {
                    Lists.urlOpener();
                    Defaults2.openUrl(fragmentHost, "https://play.google.com/store/apps/details?id=com.example.cardapp");
                }
                dialogHost2.dismiss();
                return;
            case 7:
                SetupDealActivity setupDealActivity = (SetupDealActivity) f$0;
                Seat seat2 = (Seat) f$1;
                Map setupLookup = SetupDealActivity.lookupTable;
                setupDealActivity.boardNumber = BaseComponent.combineSeat(seat2.ordinal(), BaseComponent.extractBoard(setupDealActivity.boardNumber));
                return;
            case 8:
                SetupDealActivity setupDealActivity2 = (SetupDealActivity) f$0;
                BoardSelection boardSelection = (BoardSelection) f$1;
                Map setupLookup2 = SetupDealActivity.lookupTable;
                setupDealActivity2.boardNumber = BaseComponent.combineSeat(setupDealActivity2.getDealer().ordinal(), boardSelection);
                return;
            default:
                ((BidHandler) f$0).handleBid((Bid) f$1);
                return;
        }
    }
}
