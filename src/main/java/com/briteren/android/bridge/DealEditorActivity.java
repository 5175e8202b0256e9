/*
 * Runs a bridge deal editor screen. The four hands live in the `hands` field as a `PathList` of
 * `CardSet` segments indexed by `Seat` ordinal. Dealer, vulnerability, editing direction and suit
 * are not stored in fields: they are read back from radio buttons through the static enum-to-id
 * maps and `getCheckedKey`. Any code that replaces or edits `hands`, or changes a selection, must
 * then call `updateRankButtons`, which pushes the hands and board number to `DealView` and
 * re-enables or recolours the thirteen rank buttons. `loadDealFromIntent` fills the screen on
 * create and on each new intent. `saveDeal` copies the current state and writes it from a
 * coroutine on the IO dispatcher.
 */
package com.briteren.android.bridge;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.briteren.android.bridge.layout.DealView;
import com.briteren.bridge.ai.BridgeCppWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Ref;

import unnamed.CoroutineDispatchers;
import unnamed.CardFactory;
import unnamed.PathList;
import unnamed.Card;
import unnamed.Seat;
import unnamed.BridgeGameConfig;
import unnamed.BaseComponent;
import unnamed.DealEditorClickListener;
import unnamed.CardSet;
import unnamed.SaveDealCoroutine;
import unnamed.DealViewClickListener;
import unnamed.BoardSelection;
import unnamed.CardMapBuilder;
import unnamed.BackPressedHandler;
import unnamed.AnalyticsLogger;
import unnamed.Rank;
import unnamed.CoroutineLauncher;
import unnamed.BackPressedAction;
import unnamed.Preconditions;
import unnamed.CardDrawable;
import unnamed.Suit;
import unnamed.DialogOkListener;
import unnamed.PreferencesActivityBase;
import unnamed.PackageUtils;
import unnamed.ArrayValidator;
import unnamed.GameVariation;
import unnamed.Assertions;

public final class DealEditorActivity extends PreferencesActivityBase {

    /**
     * Assigned in `onCreate` before any other method uses it, so every method here assumes
     * `onCreate` has already run.
     */
    public DealView dealView;
    /**
     * Segments 0 to 3 follow the `Seat` order North, East, South, West, which is the same order as
     * the seat indices passed to `playAsSeat`. Clearing, rotating, filling and loading assign a
     * new object here rather than changing the old one.
     */
    public PathList hands;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar shell is set first, and `setContentLayout` then places the editor layout
        // inside it.
        setContentView(R.layout.common_toolbar_activity);
        setContentLayout(R.layout.deal_editor_activity);

        // inflate the controls layout and make sure it contains every required view
        View content = getLayoutInflater().inflate(R.layout.deal_editor_ui_controls, null, false);
        LinearLayout controlsLayout = (LinearLayout) content;
        // The check below stops at the first id it cannot find. It reports that id's resource name
        // through `Preconditions.throwError` and ends `onCreate` early, so no listener is wired.
        int[] requiredViewIds = {
                R.id.deal_creator_rank_title_text_view,
                R.id.deal_editor_dealer_east,
                R.id.deal_editor_dealer_north,
                R.id.deal_editor_dealer_south,
                R.id.deal_editor_dealer_west,
                R.id.deal_editor_description_edit_text,
                R.id.deal_editor_direction_east,
                R.id.deal_editor_direction_north,
                R.id.deal_editor_direction_south,
                R.id.deal_editor_direction_west,
                R.id.deal_editor_rank_ace,
                R.id.deal_editor_rank_eight,
                R.id.deal_editor_rank_five,
                R.id.deal_editor_rank_four,
                R.id.deal_editor_rank_jack,
                R.id.deal_editor_rank_king,
                R.id.deal_editor_rank_nine,
                R.id.deal_editor_rank_queen,
                R.id.deal_editor_rank_seven,
                R.id.deal_editor_rank_six,
                R.id.deal_editor_rank_ten,
                R.id.deal_editor_rank_three,
                R.id.deal_editor_rank_two,
                R.id.deal_editor_suit_clubs,
                R.id.deal_editor_suit_diamonds,
                R.id.deal_editor_suit_hearts,
                R.id.deal_editor_suit_spades,
                R.id.deal_editor_vulnerability_both,
                R.id.deal_editor_vulnerability_east_west,
                R.id.deal_editor_vulnerability_none,
                R.id.deal_editor_vulnerability_north_south};
        for (int requiredViewId : requiredViewIds) {
            if (ArrayValidator.findChildViewById(content, requiredViewId) == null) {
                Preconditions.throwError("Missing required view with ID: "
                        .concat(content.getResources().getResourceName(requiredViewId)));
                return;
            }
        }

        // Fails at once if the layout lacks the deal view, rather than later inside
        // `updateRankButtons` or `loadDealFromIntent`.
        dealView = findViewById(R.id.deal_editor_deal_view);
        Objects.requireNonNull(dealView);

        // Each button group shares one listener class, told apart by a byte tag from 0 to 4. The
        // rank map is keyed by view id, so ranks use `keySet()` while the other groups use
        // `values()`.
        dealerButtonIds.values().forEach(id -> findViewById(id).setOnClickListener(new DealEditorClickListener(this, (byte) 0)));
        vulnerabilityButtonIds.values().forEach(id -> findViewById(id).setOnClickListener(new DealEditorClickListener(this, (byte) 1)));
        directionButtonIds.values().forEach(id -> findViewById(id).setOnClickListener(new DealEditorClickListener(this, (byte) 2)));
        suitButtonIds.values().forEach(id -> findViewById(id).setOnClickListener(new DealEditorClickListener(this, (byte) 3)));
        rankButtonIds.keySet().forEach(id -> findViewById(id).setOnClickListener(new DealEditorClickListener(this, (byte) 4)));

        dealView.setOnClickListener(new DealViewClickListener(this, (byte) 21));

        // Runs after the listeners are attached. Its `setChecked` calls change state in code and
        // do not fire these click listeners.
        loadDealFromIntent();

        // Registering with `this` as the lifecycle owner ties the back callback to this activity's
        // lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedHandler(new BackPressedAction(this, (byte) 8)));

        AnalyticsLogger.logEvent("deal_editor_launch");
    }

    @SuppressWarnings("SameReturnValue")
    @Override public final boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.deal_editor_activity, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Without `setIntent`, `getIntent()` inside `loadDealFromIntent` would still return the
        // old intent and reload the previous deal.
        setIntent(intent);
        loadDealFromIntent();
    }

    @Override public final boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        // When leaving, an incomplete deal is dropped without a prompt. Only a deal with four
        // 13-card hands is saved.
        if (id == android.R.id.home || id == R.id.action_exit) {
            // a complete deal is saved before leaving
            if (areHandsComplete()) {
                saveDeal();
            }
            finish();
            return true;
        } else if (id == R.id.action_play_as_north) {
            AnalyticsLogger.logContentEvent("menu", "content", "menu_deal_editor_play");
            // Seat index 0 is North. East, South and West follow as 1, 2 and 3.
            playAsSeat(0);
            return true;
        } else if (id == R.id.action_play_as_east) {
            AnalyticsLogger.logContentEvent("menu", "content", "menu_deal_editor_play");
            playAsSeat(1);
            return true;
        } else if (id == R.id.action_play_as_south) {
            AnalyticsLogger.logContentEvent("menu", "content", "menu_deal_editor_play");
            playAsSeat(2);
            return true;
        } else if (id == R.id.action_play_as_west) {
            AnalyticsLogger.logContentEvent("menu", "content", "menu_deal_editor_play");
            playAsSeat(3);
            return true;
        } else if (id == R.id.action_deal_editor_save) {
            AnalyticsLogger.logContentEvent("menu", "content", "menu_deal_editor_save");
            if (areHandsComplete()) {
                saveDeal();
            } else {
                showIncompleteDealDialog();
            }
            return true;
        } else if (id == R.id.action_deal_editor_clear_deal) {
            AnalyticsLogger.logContentEvent("menu", "content", "menu_deal_editor_clear_deal");
            // Empties all four hands. Dealer, vulnerability and description are left as they are.
            hands = new PathList(4);
            updateRankButtons();
            return true;
        } else if (id == R.id.action_deal_editor_clear_hand) {
            AnalyticsLogger.logContentEvent("menu", "content", "menu_deal_editor_clear_hand");
            ((CardSet) hands.segments.get(Objects.requireNonNull(getCheckedKey(directionButtonIds)).ordinal())).clear();
            updateRankButtons();
            return true;
        } else if (id == R.id.action_deal_editor_rotate_hands) {
            AnalyticsLogger.logContentEvent("menu", "content", "menu_deal_editor_rotate_hands");
            // `rotate()` returns the list that is assigned back to `hands`. The buttons are then
            // refreshed from it.
            hands = hands.rotate();
            updateRankButtons();
            return true;
        } else if (id == R.id.action_deal_editor_fill_randomly) {
            AnalyticsLogger.logContentEvent("menu", "content", "menu_deal_editor_fill_randomly");
            // A new engine wrapper with a rubber configuration is built on every tap. The request
            // carries the current hands, including cards already placed, and the reply string is
            // parsed into a new `hands` list.
            BridgeGameConfig config = new BridgeGameConfig(GameVariation.RUBBER);
            BridgeCppWrapper dealer = new BridgeCppWrapper(config);
            String handsString = dealer.runCommand("drr|" + hands);
            hands = new PathList(handsString);
            updateRankButtons();
            return true;
        } else if (id == R.id.action_deal_database) {
            AnalyticsLogger.logContentEvent("menu", "content", "menu_deal_editor_deal_database");
            Intent intent = new Intent(this, DealDatabaseViewerActivity.class);
            startActivity(intent);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * An incomplete deal shows the dialog and stops here. A complete deal is saved and then passed
     * on with the board number and chosen seat.
     */
    public final void playAsSeat(int seat) {
        if (!areHandsComplete()) {
            showIncompleteDealDialog();
            return;
        }

        if (areHandsComplete()) {
            saveDeal();
        } else {
            showIncompleteDealDialog();
        }

        PackageUtils.playDeal(this, getSelectedBoardNumber(), hands, seat);
    }

    /**
     * The dealer's ordinal and the checked vulnerability are combined by
     * `BaseComponent.boardNumberFor` into one board number.
     */
    public final int getSelectedBoardNumber() {
        Seat dealer = Objects.requireNonNull(getCheckedKey(dealerButtonIds));
        BoardSelection vulnerability = getCheckedKey(vulnerabilityButtonIds);
        return BaseComponent.boardNumberFor(dealer.ordinal(), vulnerability);
    }

    /**
     * Walks the map in its own iteration order and returns the first key whose radio button is
     * checked. If none is checked it calls `Assertions.noMatchingElement` and then returns null.
     */
    public final <K extends Enum<K>> K getCheckedKey(Map<K, Integer> radioButtonIds) {
        for (K key : radioButtonIds.keySet()) {
            Integer id = radioButtonIds.get(key);
            Objects.requireNonNull(id);
            RadioButton rb = findViewById(id);
            if (rb.isChecked()) {
                return key;
            }
        }
        Assertions.noMatchingElement();
        return null;
    }

    public final void loadDealFromIntent() {
        Seat dealer;
        BoardSelection vulnerability;
        String description;

        Intent intent = getIntent();
        // Only the presence of `ARG_HANDS` picks the loading path. The board number and
        // description extras are read only on that path.
        if (intent != null && intent.getStringExtra("ARG_HANDS") != null) {
            hands = new PathList(Objects.requireNonNull(getIntent().getStringExtra("ARG_HANDS")));
            int boardNumber = getIntent().getIntExtra("ARG_BOARD_NUMBER", 1);
            // Board numbers start at 1, so board 1 maps to entry 0, board 2 to entry 1, and board
            // 5 wraps back to entry 0. A missing ARG_BOARD_NUMBER falls back to board 1.
            dealer = Seat.getEntries().get((boardNumber - 1) % 4);
            // Vulnerability, like the dealer, comes from the board number, so an intent cannot set
            // the two separately.
            vulnerability = BaseComponent.vulnerabilityFor(boardNumber);
            description = getIntent().getStringExtra("ARG_DESCRIPTION");

            dealView.setHands(hands);
            dealView.setBoardNumber(boardNumber);
        } else {
            // The defaults are an empty deal on board 1 with North as dealer and no side
            // vulnerable.
            dealer = Seat.NORTH;
            vulnerability = BoardSelection.NONE;
            hands = new PathList(4);
            description = "";

            dealView.setHands(hands);
            dealView.setBoardNumber(1);
        }

        Integer id = dealerButtonIds.get(dealer);
        Objects.requireNonNull(id);
        RadioButton radioButton = findViewById(id);
        radioButton.setChecked(true);

        id = vulnerabilityButtonIds.get(vulnerability);
        Objects.requireNonNull(id);
        radioButton = findViewById(id);
        radioButton.setChecked(true);

        EditText editText_description = findViewById(R.id.deal_editor_description_edit_text);
        editText_description.setText(description);

        // On every load the editing direction goes back to North and the suit to spades.
        id = directionButtonIds.get(Seat.NORTH);
        Objects.requireNonNull(id);
        radioButton = findViewById(id);
        radioButton.setChecked(true);

        selectSuit(Suit.SPADES);
        // Comes last because it reads the radio buttons checked just above. It also sets
        // `DealView`'s board number again, this time from those buttons.
        updateRankButtons();
    }

    /**
     * Only four segments of exactly 13 cards each, 52 in all, count as complete. A hand with 12 or
     * 14 cards fails the check.
     */
    public final boolean areHandsComplete() {
        //noinspection ConstantConditions
        for (Object hand : hands.segments) {
            if (((CardSet) hand).cardCount != 13) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the saved record from the board number, the current time in milliseconds since the
     * epoch, the description and the hands.
     */
    public final void saveDeal() {
        int boardNumber = getSelectedBoardNumber();

        long timestamp = new Date().getTime();

        final EditText editTextDescription = findViewById(R.id.deal_editor_description_edit_text);
        // The description is handed to the coroutine through this `ObjectRef` holder, whose
        // `element` holds the text.
        Ref.ObjectRef description = new Ref.ObjectRef();
        CharSequence descriptionText = editTextDescription.getText().toString();
        description.element = descriptionText;
        // An empty description is replaced by a resource string formatted with the board number,
        // so board 7 gets that string with 7 filled in.
        if (descriptionText.length() == 0) {
            description.element = getString(R.string.deal_editor_save_description, boardNumber);
        }
        // The hands are turned into a string here, before launching. Edits made to `hands` after
        // this point cannot change what is saved.
        String handsString = hands.toString();
        LifecycleCoroutineScopeImpl scope = ArrayValidator.getLifecycleScope(this);
        // The write runs on the IO dispatcher inside the activity's lifecycle scope, off the main
        // thread.
        CoroutineLauncher.launch(scope, CoroutineDispatchers.io, null,
                new SaveDealCoroutine(boardNumber, handsString, description, timestamp, this, null), 2);
    }

    /**
     * Every suit button is set, so the given suit ends up checked and the other three unchecked.
     */
    public final void selectSuit(Suit suit) {
        for (Suit s : suitButtonIds.keySet()) {
            Integer id = suitButtonIds.get(s);
            Objects.requireNonNull(id);
            RadioButton radioButton = findViewById(id);
            radioButton.setChecked(s == suit);
        }
    }

    /*
        static data
     */

    public static final Map<Seat, Integer> dealerButtonIds = CardMapBuilder.mapOf(
            new CardDrawable(Seat.NORTH, R.id.deal_editor_dealer_north),
            new CardDrawable(Seat.EAST, R.id.deal_editor_dealer_east),
            new CardDrawable(Seat.SOUTH, R.id.deal_editor_dealer_south),
            new CardDrawable(Seat.WEST, R.id.deal_editor_dealer_west));
    /**
     * Like the dealer map above, each radio group maps an enum value to its button id.
     * `getCheckedKey` and `loadDealFromIntent` rely on every enum value having an entry.
     */
    public static final Map<BoardSelection, Integer> vulnerabilityButtonIds = CardMapBuilder.mapOf(
            new CardDrawable(BoardSelection.NONE, R.id.deal_editor_vulnerability_none),
            new CardDrawable(BoardSelection.NORTH_SOUTH, R.id.deal_editor_vulnerability_north_south),
            new CardDrawable(BoardSelection.EAST_WEST, R.id.deal_editor_vulnerability_east_west),
            new CardDrawable(BoardSelection.BOTH, R.id.deal_editor_vulnerability_both));
    public static final Map<Seat, Integer> directionButtonIds = CardMapBuilder.mapOf(
            new CardDrawable(Seat.NORTH, R.id.deal_editor_direction_north),
            new CardDrawable(Seat.EAST, R.id.deal_editor_direction_east),
            new CardDrawable(Seat.SOUTH, R.id.deal_editor_direction_south),
            new CardDrawable(Seat.WEST, R.id.deal_editor_direction_west));

    public static final Map<Suit, Integer> suitButtonIds = CardMapBuilder.mapOf(
            new CardDrawable(Suit.CLUBS, R.id.deal_editor_suit_clubs),
            new CardDrawable(Suit.DIAMONDS, R.id.deal_editor_suit_diamonds),
            new CardDrawable(Suit.HEARTS, R.id.deal_editor_suit_hearts),
            new CardDrawable(Suit.SPADES, R.id.deal_editor_suit_spades));

    /**
     * Runs the other way round, from view id to rank, because `updateRankButtons` walks ids to
     * find buttons. Its thirteen entries go from ace down to two.
     */
    public static final Map<Integer, Rank> rankButtonIds = CardMapBuilder.mapOf(
            new CardDrawable(R.id.deal_editor_rank_ace, Rank.ACE),
            new CardDrawable(R.id.deal_editor_rank_king, Rank.KING),
            new CardDrawable(R.id.deal_editor_rank_queen, Rank.QUEEN),
            new CardDrawable(R.id.deal_editor_rank_jack, Rank.JACK),
            new CardDrawable(R.id.deal_editor_rank_ten, Rank.TEN),
            new CardDrawable(R.id.deal_editor_rank_nine, Rank.NINE),
            new CardDrawable(R.id.deal_editor_rank_eight, Rank.EIGHT),
            new CardDrawable(R.id.deal_editor_rank_seven, Rank.SEVEN),
            new CardDrawable(R.id.deal_editor_rank_six, Rank.SIX),
            new CardDrawable(R.id.deal_editor_rank_five, Rank.FIVE),
            new CardDrawable(R.id.deal_editor_rank_four, Rank.FOUR),
            new CardDrawable(R.id.deal_editor_rank_three, Rank.THREE),
            new CardDrawable(R.id.deal_editor_rank_two, Rank.TWO));

    /**
     * The dialog cannot be cancelled, so the user must press OK to close it.
     */
    public final void showIncompleteDealDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.deal_editor_deal_not_complete_title);
        builder.setMessage(R.string.deal_editor_deal_not_complete_message);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.generic_ok, new DialogOkListener((byte) 4));
        builder.create().show();
    }

    public final void updateRankButtons() {
        dealView.setHands(hands);
        dealView.setBoardNumber(getSelectedBoardNumber());

        List<Rank> allowedRanks = new ArrayList<>();
        Seat hand = getCheckedKey(directionButtonIds);
        Suit suit = getCheckedKey(suitButtonIds);

        // `myHand` is the hand of the checked direction. `otherHands` below gathers the cards of
        // the other three seats.
        CardSet myHand = hands.getSegment(hand.ordinal());
        boolean completeMyHand = myHand.cardCount == 13;

        CardSet otherHands = new CardSet();
        int nSeats = 4;
        for (int i = 0; i < nSeats; i++) {
            if (i != hand.ordinal()) {
                otherHands.addCards(hands.getSegment(i));
            }
        }

        // ranks held by another hand are never selectable; a full hand narrows the choice further
        for (Rank rank : rankButtonIds.values()) {
            Card card = CardFactory.cardFor(rank, suit);
            if (!otherHands.contains(card)) {
                // A full hand enables only the ranks it already holds in this suit, so cards can
                // be removed but not added. For example, if North holds 13 cards including the ace
                // and king of spades, only A and K stay enabled in spades.
                if (completeMyHand) {
                    if (myHand.containsCard(card)) {
                        allowedRanks.add(rank);
                    }
                } else {
                    allowedRanks.add(rank);
                }
            }
        }

        hand = getCheckedKey(directionButtonIds);
        suit = getCheckedKey(suitButtonIds);
        myHand = hands.getSegment(hand.ordinal());

        for (Map.Entry<Integer, Rank> pair : rankButtonIds.entrySet()) {
            int id = pair.getKey();
            Rank rank = pair.getValue();
            boolean allow = allowedRanks.contains(rank);

            Button button = findViewById(id);

            int textColorID;
            Card card = CardFactory.cardFor(rank, suit);
            // Enabled buttons are coloured by whether the card is in the edited hand. A card that
            // no hand holds is disabled while the edited hand is full, so it takes the other-hand
            // colour.
            if (myHand.contains(card)) {
                textColorID = R.color.deal_editor_rank_button_card_in_hand;
            } else {
                textColorID = R.color.deal_editor_rank_button_card_not_in_hand;
            }

            // `getColor` turns the colour resource id into an ARGB value, and the same variable is
            // reused to hold it.
            textColorID = getColor(textColorID);

            button.setEnabled(allow);
            if (allow) {
                button.setTextColor(textColorID);
            } else {
                button.setTextColor(getColor(R.color.deal_editor_rank_button_card_in_other_hand));
            }
        }
    }
}
