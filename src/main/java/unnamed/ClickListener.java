/*
 * Dispatches view clicks to one of 24 behaviours selected by a byte tag fixed at construction,
 * casting the stored target to the type that tag expects. Tags 0 to 22 each have their own branch,
 * and any other value falls to the deal-setup default. Each branch casts, does its work and
 * returns, so a tag paired with a target of the wrong type fails with a ClassCastException only
 * when the click arrives. Many branches dismiss a fragment by removing it through its parent
 * fragment manager with state loss allowed.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briteren.android.bridge.BiddingAssistantActivity;
import com.briteren.android.bridge.BridgePlayActivity;
import com.briteren.android.bridge.DealDatabaseViewerActivity;
import com.briteren.android.bridge.MainActivity;
import com.briteren.android.bridge.SetupDealActivity;
import com.briteren.android.cards.layout.CardView;
import com.briteren.android.cards.layout.HandLayout;
import com.briteren.android.cards.layout.PlayFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function0;

public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; any value outside 0 to 22, negatives included, reaches
     * the default branch.
     */
    public final byte tag;
    /**
     * Cast by the chosen branch to the type it expects, so it must match the tag given with it.
     */
    public final Object target;
    /**
     * Takes the target first and the tag second.
     */
    public ClickListener(Object o0, byte b1) {
        tag = b1;
        target = o0;
    }

    @Override
    public final void onClick(View view0) {
        byte kind = tag;
        // Shared empty list used to clear the bids in tag 1 and every seat's dimmed cards in tag
        // 18.
        EmptyLists emptyList = EmptyLists.INSTANCE;
        BaseFragment fragment = null;
        // Reused as a flag in tags 14 and 19 and as the starting seat index in tag 18, so it must
        // begin at zero.
        int i = 0;
        Object target = this.target;
        switch(kind) {
            case 0: {
                ((MainActivity)target).onActionButtonClick();
                return;
            }
            case 1: {
                BiddingAssistantActivity biddingAssistantActivity = (BiddingAssistantActivity)target;
                int defaultIndex = BiddingAssistantActivity.DEFAULT_INDEX;
                // Bids are cleared before updateSuggestions so that call sees an empty list, and
                // only then is the hint fragment removed.
                biddingAssistantActivity.bids = emptyList;
                biddingAssistantActivity.updateSuggestions();
                biddingAssistantActivity.removeHintFragment();
                return;
            }
            case 2: {
                // Same pattern as cases 5, 12, 13, 15, 16, 17, 21 and 22: the fragment removes
                // itself through its parent's fragment manager.
                fragment = (BiddingReviewFragment)target;
                FragmentManager registry = fragment.getParentFragmentManager();
                FragmentTransaction transaction = registry.beginTransaction();
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
                return;
            }
            case 3: {
                ((LazyValueProvider)target).invoke();
                return;
            }
            case 4: {
                PlayFragment playFragment = (BridgePlayFragment)target;
                Set restrictedMenuIds = BridgePlayFragment.RESTRICTED_MENU_IDS;
                FirebaseAnalytics analytics = AnalyticsLogger.firebaseAnalytics;
                // The analytics event is logged before the last trick is shown.
                AnalyticsLogger.logEvent("table_button_show_last_trick");
                playFragment.showLastTrick();
                return;
            }
            case 5: {
                fragment = (ChicagoRubberScoreFragment)target;
                FragmentManager registry = fragment.getParentFragmentManager();
                FragmentTransaction transaction = registry.beginTransaction();
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
                return;
            }
            case 6: {
                ClaimResultFragment prompt = (ClaimResultFragment)target;
                ((Button)prompt.binding.continueButton).setEnabled(false);
                FragmentManager registry = prompt.getParentFragmentManager();
                FragmentTransaction transaction = registry.beginTransaction();
                transaction.remove(prompt);
                transaction.commitAllowingStateLoss();
                // getClass serves as a null check: without a parent fragment it throws before
                // advance is reached.
                fragment = (BaseFragment)prompt.getParentFragment();
                fragment.getClass();
                ((PlayFragment)(ClaimResultListener)fragment).advance();
                return;
            }
            case 7: {
                ((ButtonDialogFragment)target).onDialogButtonClick(-1);
                return;
            }
            case 8: {
                TextInputLayout delegate = (TextInputLayout)target;
                // Nothing happens when the layout has no edit text.
                EditText editText = delegate.getEditText();
                if(editText != null) {
                    Editable editable = editText.getText();
                    // If the clicked icon holds focus, focus moves to the edit text before its
                    // content is cleared.
                    if(view0.hasFocus()) {
                        delegate.getEditText().requestFocus();
                    }
                    if(editable != null) {
                        editable.clear();
                    }
                    // The end icon state is refreshed after the text changes.
                    delegate.refreshEndIconDrawableState();
                }
                return;
            }
            case 9: {
                CustomHandPreferenceDialog patternFragment = (CustomHandPreferenceDialog)target;
                // Four groups separated by semicolons, each "x xxxx", reset the four hands' fields;
                // fillFields writes them itself, so nothing else is refreshed.
                patternFragment.fillFields("x xxxx;x xxxx;x xxxx;x xxxx");
                return;
            }
            case 10: {
                ExecutorService executorService = DealDatabaseViewerActivity.backgroundExecutor;
                ((TextView)view0).getClass();
                Calendar calendar = Calendar.getInstance();
                // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; MONTH is
                // zero-based, as DatePickerDialog expects, so the dialog opens on today's date.
                int year = calendar.get(1);
                int month = calendar.get(2);
                int day = calendar.get(5);
                // The clicked TextView is handed to the date-set callback.
                new DatePickerDialog(((DealDatabaseViewerActivity)target), new DateTextSetter(((TextView)view0)), year, month, day).show();
                return;
            }
            case 11: {
                ((ActionPanel)target).performAction();
                return;
            }
            case 12: {
                fragment = (NoticeFragment)target;
                FragmentManager registry = fragment.getParentFragmentManager();
                FragmentTransaction transaction = registry.beginTransaction();
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
                return;
            }
            case 13: {
                fragment = (MessageFragment)target;
                FragmentManager registry = fragment.getParentFragmentManager();
                FragmentTransaction transaction = registry.beginTransaction();
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
                return;
            }
            case 14: {
                HandLayout handLayout = (HandLayout)target;
                int defaultValue = HandLayout.DEFAULT_VALUE;
                CardView cardView = (CardView)view0;
                // Clicks are ignored while the hand is animating and on cards not marked
                // selectable.
                if(!handLayout.isAnimating() && cardView.cardSelectable) {
                    Function0 touchHelper = handLayout.touchHelper;
                    // Reads as A || B || (C && D): the flag is set when there is no touch helper,
                    // when the helper returns false, or when the card is already selected and
                    // touchInside is set; only then is the listener notified below.
                    if(touchHelper == null || !(((Boolean)touchHelper.invoke()).booleanValue()) || handLayout.getSelectedCards().contains(cardView.getCard()) && handLayout.touchInside) {
                        i = 1;
                    }
                    int selectionCount = handLayout.selectionCount;
                    // A count of 1 means the clicked card replaces the whole selection, even if it
                    // was already selected. Larger counts toggle the card: with count 3 and
                    // selection {A}, clicking B gives {A, B}, then clicking A gives {B}. A count
                    // of zero or less leaves the selection unchanged.
                    if(selectionCount == 1) {
                        handLayout.setSelectedCards(Lists.listOf(cardView.getCard()));
                    }
                    else if(selectionCount > 0) {
                        ArrayList selected = CollectionUtils.toMutableList(handLayout.getSelectedCards());
                        if(selected.contains(cardView.getCard())) {
                            selected.remove(cardView.getCard());
                        }
                        else {
                            selected.add(cardView.getCard());
                        }
                        handLayout.setSelectedCards(selected);
                    }
                    if(i != 0) {
                        CardSelectionListener listener = handLayout.selectionListener;
                        if(listener != null) {
                            // The listener gets the selection as read back after it was updated.
                            listener.onResult(new CardSet(handLayout.getSelectedCards()));
                        }
                    }
                }
                return;
            }
            case 15: {
                fragment = (PopupFragment)target;
                FragmentManager registry = fragment.getParentFragmentManager();
                FragmentTransaction transaction = registry.beginTransaction();
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
                return;
            }
            case 16: {
                fragment = (MatchPointScoreFragment)target;
                FragmentManager registry = fragment.getParentFragmentManager();
                FragmentTransaction transaction = registry.beginTransaction();
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
                return;
            }
            case 17: {
                fragment = (PartnershipScoreFragment)target;
                FragmentManager registry = fragment.getParentFragmentManager();
                FragmentTransaction transaction = registry.beginTransaction();
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
                return;
            }
            case 18: {
                PassReceivedFragment dimmedCardsFragment = (PassReceivedFragment)target;
                // As in tag 6, the button is disabled before the removal so repeated clicks can't
                // advance twice.
                dimmedCardsFragment.binding.continueButton.setEnabled(false);
                FragmentManager registry = dimmedCardsFragment.getParentFragmentManager();
                FragmentTransaction transaction = registry.beginTransaction();
                transaction.remove(dimmedCardsFragment);
                transaction.commitAllowingStateLoss();
                fragment = (BaseFragment)dimmedCardsFragment.getParentFragment();
                // getClass throws if there is no parent fragment, before any hand is touched.
                fragment.getClass();
                PlayFragment playFragment = (PlayFragment)(PassReceivedListener)fragment;
                // Clears dimmed cards on seats 0 to playerCount - 1, with i starting at zero, then
                // advances from the viewing player's seat.
                for(int playerCount = playFragment.getGameOptions().playerCount; i < playerCount; ++i) {
                    playFragment.getTableLayout().getHandLayout(i).setDimmedCards(emptyList);
                }
                playFragment.advanceSeat(playFragment.getViewPlayerIndex());
                return;
            }
            case 19: {
                TextInputLayout delegate = (TextInputLayout)target;
                TextView textView = delegate.getEditText();
                if(textView != null) {
                    // The cursor end is saved because the transformation method is replaced below,
                    // and it is restored afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentText = delegate.getEditText();
                    // The flag is set when the text is currently masked, so the branch below
                    // removes the masking; otherwise masking is applied.
                    if(currentText != null && (currentText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        i = 1;
                    }
                    TextView toggledText = delegate.getEditText();
                    if(i != 0) {
                        toggledText.setTransformationMethod(null);
                    }
                    else {
                        toggledText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no cursor, and in that case nothing
                    // is restored.
                    if(selectionEnd >= 0) {
                        delegate.getEditText().setSelection(selectionEnd);
                    }
                    // The end icon is refreshed so it reflects the new masking state.
                    delegate.refreshEndIconDrawableState();
                }
                return;
            }
            case 20: {
                ((PlayFragment)target).takeTrick();
                return;
            }
            case 21: {
                fragment = (PlayLogDialogFragment)target;
                FragmentManager registry = fragment.getParentFragmentManager();
                FragmentTransaction transaction = registry.beginTransaction();
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
                return;
            }
            case 22: {
                fragment = (OverlayFragment)target;
                FragmentManager registry = fragment.getParentFragmentManager();
                FragmentTransaction transaction = registry.beginTransaction();
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
                return;
            }
            default: {
                // Reached for any tag other than 0 to 22.
                SetupDealActivity setupDealActivity = (SetupDealActivity)target;
                Map dealerButtons = SetupDealActivity.dealerButtons;
                FirebaseAnalytics analytics = AnalyticsLogger.firebaseAnalytics;
                // The menu event is logged before play starts.
                AnalyticsLogger.logCategoryEvent("menu", "content", "menu_setup_deal_play");
                int defaultIndex = BridgePlayActivity.DEFAULT_INDEX;
                // Starts play of the set-up deal with its board number, hands and the user's seat
                // index.
                PackageUtils.playDeal(setupDealActivity, setupDealActivity.boardNumber, setupDealActivity.hands, setupDealActivity.myPlayerIndex);
            }
        }
    }
}
