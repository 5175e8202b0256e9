/*
 * Lets the user enter a bridge auction one call at a time and shows the calls an advisor suggests
 * next. The dealer index, vulnerability and entered calls are the shared state: they are saved to
 * and restored from the instance bundle, and they are rebuilt into a ConfigEntry2 whenever the
 * advisor is asked. onCreate restores that state, builds the game config, wires the spinners and
 * the bid prompt, and then calls updateSuggestions to push the state into the prompt. Tapping a
 * call leads to showBidExplanation, which shows a hint fragment for that call or, for the slot
 * after the last call, opens the full explanation screen. Undo drops the last call and refreshes
 * the suggestions.
 */
package com.briteren.android.bridge;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.Bid;
import unnamed.BidAdvisor;
import unnamed.BidCompanion;
import unnamed.BidExplanation;
import unnamed.BidManager;
import unnamed.BidPromptState;
import unnamed.BidPromptVisibility;
import unnamed.BidPromptType;
import unnamed.BidderConvention;
import unnamed.BiddingHintFragment;
import unnamed.BaseComponent;
import unnamed.BoardSelection;
import unnamed.BridgeGameConfig;
import unnamed.BridgeSettings;
import unnamed.Checks;
import unnamed.CollectionUtils;
import unnamed.ConfigEntry2;
import unnamed.DoubleTapBidPrompt;
import unnamed.EmptyLists;
import unnamed.EnumEntries;
import unnamed.GameEngine;
import unnamed.GameVariation;
import unnamed.HintActionCallback;
import unnamed.Logger2;
import unnamed.PreferencesActivityBase;
import unnamed.SingleTapBidPrompt;
import unnamed.TaggedCallback;
import unnamed.ClickListener;
import unnamed.TaggedItemSelectedListener;
import unnamed.TaskRunnable;
import unnamed.TipPrompts;

public final class BiddingAssistantActivity extends PreferencesActivityBase {
    /**
     * Seat index of the dealer, used directly as the dealer spinner position; restored from
     * "ARG_DEALER_INDEX", and 0 when the bundle lacks it.
     */
    public int dealerIndex;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Calls entered so far, oldest first. The list is replaced rather than edited: undo swaps in a
     * shorter subList view.
     */
    public List bids;
    /**
     * Bids taken from the advisor's latest suggestions; updateSuggestions recomputes it.
     */
    public List suggestedBids;
    /**
     * Created in onCreate, so updateSuggestions can only run after that point.
     */
    public BidManager bidManager;
    /**
     * Built in onCreate and shared by the prompt engine, the advisor and the explanation intent.
     */
    public BridgeGameConfig options;
    public BoardSelection vulnerability;

    public BiddingAssistantActivity() {
        suggestedBids = bids = EmptyLists.INSTANCE;
        vulnerability = BoardSelection.NONE;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            dealerIndex = savedInstanceState.getInt("ARG_DEALER_INDEX");

            Serializable value = EnumEntries.getSerializableCompat(savedInstanceState, "ARG_VULNERABILITY", BoardSelection.class);
            if (value == null) {
                Logger2.fail("Required value was null.");
                return;
            }
            vulnerability = (BoardSelection)value;

            // The string was written by BidCompanion.joinBids in onSaveInstanceState, so parseBids
            // must read the same format.
            bids = BidCompanion.parseBids(savedInstanceState.getString("ARG_BIDS"));
        }

        this.setContentView(R.layout.common_toolbar_activity);
        setContentLayout(R.layout.bidding_assistant_acitivity);

        // create a new BridgeGameConfig, but copy the seat strategies
        BridgeSettings settings = BridgeSettings.defaultSettings;
        BridgeGameConfig oldOptions = settings.loadGameConfig();
        // Seats other than north and south keep whatever the DUPLICATE constructor sets.
        BridgeGameConfig newOptions = new BridgeGameConfig(GameVariation.DUPLICATE);

        BidderConvention northRules = oldOptions.northSeatRules;
        newOptions.northSeatRules = northRules;

        newOptions.southSeatRules = oldOptions.southSeatRules;

        options = newOptions;


        // Setup dealer spinner
        Spinner spinner = findViewById(R.id.bidding_assistant_dealer_spinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.bidding_assistant_dealer_choices, R.layout.bidding_assistant_spinner_item);
        adapter.setDropDownViewResource(R.layout.bidding_assistant_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new TaggedItemSelectedListener(this, (byte) 0));
        // The dealer choices array must list seats in dealer-index order, because the index is
        // used as the spinner position.
        spinner.setSelection(dealerIndex, false);


        // Setup vulnerability spinner
        spinner = this.findViewById(R.id.bidding_assistant_vulnerability_spinner);
        // The ordinal is used as the position, so this choices array must follow the declaration
        // order of BoardSelection.
        adapter = ArrayAdapter.createFromResource(
                this, R.array.bidding_assistant_vulnerability_choices, R.layout.bidding_assistant_spinner_item);
        adapter.setDropDownViewResource(R.layout.bidding_assistant_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new TaggedItemSelectedListener(this, (byte) 1));
        // Vulnerability spinner starts at the restored vulnerability.
        spinner.setSelection(vulnerability.ordinal(), false);



        findViewById(R.id.bid_reset).setOnClickListener(new ClickListener(this, (byte) 1));

        TaggedCallback callback = new TaggedCallback(this, (byte) 4);

        // Setup bid prompt view
        boolean selectBidDirectly = settings.getBidPromptType() == BidPromptType.SELECT_BID_DIRECTLY;
        // The same flag chooses both this button layout and the prompt class below, so the two
        // always match.
        int layoutId = selectBidDirectly
                ? R.layout.bid_prompt_single_tap_buttons
                : R.layout.bid_prompt_double_tap_buttons;
        ViewGroup buttonContainer = findViewById(R.id.bidding_assistant_bid_buttons_container);
        buttonContainer.addView(getLayoutInflater().inflate(layoutId, null));

        View bidPromptView = findViewById(R.id.bidding_assistant_bid_prompt_container);
        // The engine is built from the new options, so the prompt uses the copied north and south
        // rules.
        GameEngine promptEngine = settings.createGameEngine(options);
        if (selectBidDirectly) {
            bidManager = new SingleTapBidPrompt(
                    Objects.requireNonNull(bidPromptView),
                    promptEngine, callback);
        } else {
            bidManager = new DoubleTapBidPrompt(
                    Objects.requireNonNull(bidPromptView),
                    promptEngine, callback);
        }


        Handler handler = new Handler(Looper.getMainLooper());
        // onCreate runs on the main thread, so this task waits at least until onCreate, including
        // the first updateSuggestions call below, has returned.
        handler.postDelayed(new TaskRunnable(this, (byte) 2), 10);
        updateSuggestions();

        TipPrompts.showTip(this, "showBiddingAssistantHelp", R.string.tip_prompt_bidding_assistant_help_title, R.string.tip_prompt_bidding_assistant_help_message);


        // The fragment manager may restore a hint fragment after recreation, so any hint left from
        // before is removed.
        removeHintFragment();
    }

    /**
     * Asks a BidAdvisor for explanations of the possible next calls, given the board and the calls
     * so far, and keeps only their bids. It then gives the prompt the whole state in WAIT_FOR_BID
     * mode and redraws it. It is called on creation and after undo.
     */
    public final void updateSuggestions()
    {
        ConfigEntry2 bridgeScore = new ConfigEntry2(dealerIndex, vulnerability);
        ArrayList<BidExplanation> suggestions = new BidAdvisor(options).suggestBids(bridgeScore, bids);

        ArrayList<Bid> result = new ArrayList<Bid>();
        for (BidExplanation i : suggestions) {
            result.add(i.bid);
        }
        suggestedBids = result;

        bidManager.update(new BidPromptState(
                this.options, -1, new ConfigEntry2(dealerIndex, vulnerability),
                this.bids, this.suggestedBids, BidPromptVisibility.WAIT_FOR_BID, null));
        bidManager.refresh();
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // These keys and formats must match the reads in onCreate.
        savedInstanceState.putInt("ARG_DEALER_INDEX", dealerIndex);
        savedInstanceState.putSerializable("ARG_VULNERABILITY", vulnerability);
        String string = BidCompanion.joinBids(bids);
        savedInstanceState.putString("ARG_BIDS", string);
    }

    /**
     * Finds the fragment by the tag that showBidExplanation uses. commitAllowingStateLoss lets
     * this run after state has been saved, where a plain commit would throw.
     */
    public final void removeHintFragment() {
        Fragment fragment = this.getSupportFragmentManager().findFragmentByTag("BiddingHintFragment");
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }

    }

    /**
     * id is a position in the auction, from 0 to bids.size(). Example: with calls 1C 1H, id 1
     * explains 1H using the prefix 1C 1H, and id 2 opens BiddingExplanationActivity with both
     * calls. Any id above the size makes subList throw.
     */
    public final void showBidExplanation(int id) {
        BidExplanation bidFeedback;
        int index = id;
        String explanation;
        if (index == this.bids.size()) {
            // With index equal to the size, this view is the whole list.
            List<Bid> previousBids = this.bids.subList(0, index);

            BridgeGameConfig currentOptions = this.options;
            if (currentOptions == null) {
                Checks.throwUninitialized("options");
                throw new RuntimeException();
            }
            // The board code goes into the first of three comma-separated fields; the other two
            // are sent as zeros.
            int boardCode = BaseComponent.compute(dealerIndex, vulnerability);

            Intent intent = new Intent(this, BiddingExplanationActivity.class);
            intent.putExtra("ARG_OPTIONS", currentOptions.toString());
            intent.putExtra("ARG_BIDS", CollectionUtils.joinToString(previousBids, " ", null, null, null, 62));
            intent.putExtra("ARG_BRIDGE_SCORE", boardCode + ",0,0");
            this.startActivity(intent);
        } else {
            ConfigEntry2 bridgeScore = new ConfigEntry2(dealerIndex, vulnerability);
            // The prefix ends with the tapped call, so the advisor explains that call in the light
            // of the calls before it.
            List<Bid> contractBids = this.bids.subList(0, index + 1);
            BridgeGameConfig options = this.options;
            if (options == null) {
                Checks.throwUninitialized("options");
                throw new RuntimeException();
            }
            bidFeedback = new BidAdvisor(options).explainBid(bridgeScore, contractBids);

            Bid bid = bidFeedback.bid;
            explanation = bidFeedback.explanation;

            // These calls throw NullPointerException if the advisor left out the bid or the
            // explanation, before any fragment is built.
            bid.getClass();
            explanation.getClass();

            BiddingHintFragment fragment = new BiddingHintFragment();
            Bundle fragmentArguments = new Bundle();
            fragmentArguments.putString("ARGS_BID", bid.toUnicodeString());
            fragmentArguments.putString("ARGS_EXPLANATION", explanation);
            // The advised call after this one, with its own explanation (none once the auction is
            // over).
            BidExplanation advice = new BidAdvisor(options).advise(bridgeScore, contractBids);
            if (advice != null) {
                fragmentArguments.putString("ARGS_ADVICE", getString(R.string.bidding_hint_advice,
                        advice.bid.toUnicodeString(), advice.explanation));
            }
            fragment.setArguments(fragmentArguments);
            // The listener gets the same board pair and the index of the tapped call.
            fragment.hintListener = new HintActionCallback(this, bridgeScore, index, (byte) 0);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Using replace keeps at most one hint in the container, and the tag lets
            // removeHintFragment find it.
            transaction.replace(R.id.bidding_hint_fragment_container, fragment, "BiddingHintFragment");
            transaction.commitAllowingStateLoss();
        }
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        menu.getClass();

        MenuInflater inflater = getMenuInflater();
        inflater.getClass();
        inflater.inflate(R.menu.bidding_assistant, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();

        int id = item.getItemId();
        // Home and exit both close the screen.
        if (id != android.R.id.home && id != R.id.action_exit) {
            if (id == R.id.action_undo) {
                if (this.bids.size() > 0) {
                    // With one call left, this leaves an empty view. When there are no calls, undo
                    // does nothing but still returns true.
                    this.bids = this.bids.subList(0, this.bids.size() - 1);
                    this.updateSuggestions();

                    // The open hint may describe the call just removed.
                    this.removeHintFragment();
                }

                return true;
            } else {
                return super.onOptionsItemSelected(item);
            }
        } else {
            this.finish();
            return true;
        }
    }
}
