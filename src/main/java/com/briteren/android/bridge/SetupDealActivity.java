/*
 * Lets the user build a bridge deal before playing it: four hands, a board number that sets the
 * dealer and vulnerability, and the seat shown at the bottom. onCreate reads these from saved
 * state or the launching intent, wires the dealer, vulnerability and Play buttons, and draws the
 * hands through updateHands. The options menu replaces the hands with a random deal, rotates them,
 * or restores the starting hands and board 1; each action clears the selection and calls
 * updateHands again. onSaveInstanceState writes the same keys onCreate reads, so a recreated
 * activity resumes the edit.
 */
package com.briteren.android.bridge;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.app.ActionBar;

import com.briteren.android.bridge.layout.SetupDealHandsLayout;
import com.briteren.android.cards.layout.HandLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.AppLogger;
import unnamed.Analytics;
import unnamed.BaseComponent;
import unnamed.BoardSelection;
import unnamed.BridgeSettings;
import unnamed.CardDrawable;
import unnamed.CardMapBuilder;
import unnamed.CardSet;
import unnamed.ClickHandler2;
import unnamed.ClickListener;
import unnamed.CollectionUtils;
import unnamed.EmptyLists;
import unnamed.HandSelection;
import unnamed.HandSortConfig;
import unnamed.HandsUpdateCallback;
import unnamed.Iterables;
import unnamed.IntIterator;
import unnamed.IntRange;
import unnamed.Lists;
import unnamed.PathList;
import unnamed.PreferencesActivityBase;
import unnamed.RangeUtil;
import unnamed.RankSortType;
import unnamed.Seat;
import unnamed.Suit2;
import unnamed.Suit;
import unnamed.SuitSortType;
import unnamed.TrumpLocationType;

public final class SetupDealActivity extends PreferencesActivityBase {
	/**
	 * Maps each seat to its dealer radio button id; onCreate uses it both to check the current
	 * dealer and to attach a click handler to every button.
	 */
	public static final Map<Seat, Integer> dealerButtons = CardMapBuilder.fromPairs(
			new CardDrawable(Seat.NORTH, com.briteren.android.bridge.R.id.setup_deal_dealer_north),
			new CardDrawable(Seat.EAST, com.briteren.android.bridge.R.id.setup_deal_dealer_east),
			new CardDrawable(Seat.SOUTH, com.briteren.android.bridge.R.id.setup_deal_dealer_south),
			new CardDrawable(Seat.WEST, com.briteren.android.bridge.R.id.setup_deal_dealer_west));
	/**
	 * Maps each vulnerability choice to its radio button id, used the same way as dealerButtons.
	 */
	public static final Map<BoardSelection, Integer> vulnerabilityButtons = CardMapBuilder.fromPairs(
			new CardDrawable(BoardSelection.NONE, com.briteren.android.bridge.R.id.setup_deal_vulnerability_none),
			new CardDrawable(BoardSelection.NORTH_SOUTH, com.briteren.android.bridge.R.id.setup_deal_vulnerability_north_south),
			new CardDrawable(BoardSelection.EAST_WEST, com.briteren.android.bridge.R.id.setup_deal_vulnerability_east_west),
			new CardDrawable(BoardSelection.BOTH, com.briteren.android.bridge.R.id.setup_deal_vulnerability_both));
	/**
	 * One shared sort order for all four hands: ranks low to high and suits in DCHS order.
	 */
	public static final HandSortConfig handSortConfig;
	static {
		handSortConfig = new HandSortConfig(RankSortType.LOW_HIGH, SuitSortType.DCHS, TrumpLocationType.SUIT_SORT_ORDER, Suit2.NOTRUMP, false);
	}

	/**
	 * Only changes the toolbar title, and is carried through saved state.
	 */
	public boolean isEditDeal;
	public int myPlayerIndex = Seat.SOUTH.ordinal();
	public int boardNumber = 1;
	/**
	 * Each segment holds the cards of one seat, indexed by the same number as the hand layouts.
	 */
	public PathList hands;
	/**
	 * Hands restored by the reset menu item; onCreate sets them once and nothing here edits them.
	 */
	public PathList resetHands;
	public SetupDealHandsLayout handsLayout;
	/**
	 * The single card picked in one seat, or null when nothing is selected.
	 */
	public HandSelection selection;

	/**
	 * Pushes the current hands into the layout and rebuilds each seat's hand view. Call it after
	 * any change to hands or selection.
	 */
	public final void updateHands() {
		handsLayout.setHands(hands);
		for(int i = 0; i < 4; ++i) {
			final HandLayout handLayout = handsLayout.getHandLayout(i);
			final List cards = hands.getSegment(i).getCards();
			final HandsUpdateCallback callback = new HandsUpdateCallback(this, i);
			// Each seat gets a new HandsUpdateCallback carrying its index. Only that seat's own
			// cards are playable, and one card at a time may be selected.
			handLayout.touchHelper = null;
			handLayout.selectionListener = callback;
			handLayout.selectionCount = 1;
			handLayout.playableCards = cards;
			handLayout.refreshDimming();
			final List selected;
			// The selected card is shown only in the hand of the seat it belongs to; the other
			// three show none.
			if(selection != null && selection.seat == i) {
				selected = Lists.singletonList(selection.card);
			} else {
				selected = EmptyLists.EMPTY;
			}
			handLayout.setSelectedCards(selected);
		}
	}
	/**
	 * Dealer rotates with the board number: board 1 gives index 0, and board 6 gives (6 - 1) % 4 =
	 * 1.
	 */
	public final Seat getDealer() {
		final int index = (boardNumber - 1) % 4;
		return Seat.getEntries().get(index);
	}
	/**
	 * The value must be a key of buttons; otherwise unboxing the missing id throws
	 * NullPointerException.
	 */
	public final void checkRadioButton(Map<? extends Enum<?>, Integer> buttons, Enum<?> value) {
		final int buttonId = buttons.get(value);
		((RadioButton)findViewById(buttonId)).setChecked(true);
	}
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(com.briteren.android.bridge.R.layout.common_toolbar_activity);
		setContentLayout(com.briteren.android.bridge.R.layout.setup_deal_activity);

		// Each value is read from saved state first and from the intent only on a fresh start.
		isEditDeal = savedInstanceState != null ? savedInstanceState.getBoolean("ARG_IS_EDIT_DEAL") : getIntent().getBooleanExtra("ARG_IS_EDIT_DEAL", false);

		myPlayerIndex = savedInstanceState != null ? savedInstanceState.getInt("ARG_MY_PLAYER_INDEX") : getIntent().getIntExtra("ARG_MY_PLAYER_INDEX", BridgeSettings.defaultSettings.getPlayAsDirectionOrdinal());
		boardNumber = savedInstanceState != null ? savedInstanceState.getInt("ARG_BOARD_NUMBER") : getIntent().getIntExtra("ARG_BOARD_NUMBER", 1);
		// Keeps (boardNumber - 1) % 4 in getDealer non-negative; in Java a board of -2 would give
		// index -3.
		if(boardNumber <= 0) {
			boardNumber = 1;
		}
		final ActionBar toolbar = getToolbarActionBar();
		if(toolbar != null) {
			toolbar.setTitle(isEditDeal ? com.briteren.android.bridge.R.string.edit_deal_title : com.briteren.android.bridge.R.string.setup_deal_title);
		}

		// Even after recreation the intent's hands are read, since they supply the default for
		// either field that saved state lacks.
		final String serializedHands = getIntent().getStringExtra("ARG_HANDS");
		final PathList defaultHands;
		if(serializedHands != null) {
			defaultHands = new PathList(serializedHands);
		} else {
			// With no hands passed in, segment 0 is all spades, 1 hearts, 2 diamonds and 3 clubs.
			defaultHands = new PathList(Lists.listOf(CardSet.FULL_DECK.cardsOfSuit(Suit.SPADES), CardSet.FULL_DECK.cardsOfSuit(Suit.HEARTS), CardSet.FULL_DECK.cardsOfSuit(Suit.DIAMONDS), CardSet.FULL_DECK.cardsOfSuit(Suit.CLUBS)));
		}
		// Saved state wins over the intent so that edits survive recreation. hands and resetHands
		// each get their own PathList, which keeps edits to hands from reaching resetHands.
		hands = savedInstanceState != null && savedInstanceState.getString("ARG_HANDS") != null ? new PathList(savedInstanceState.getString("ARG_HANDS")) : new PathList(defaultHands);
		resetHands = savedInstanceState != null && savedInstanceState.getString("ARG_RESET_HANDS") != null ? new PathList(savedInstanceState.getString("ARG_RESET_HANDS")) : new PathList(defaultHands);
		handsLayout = findViewById(com.briteren.android.bridge.R.id.setup_deal_hands_layout);
		handsLayout.setMyPlayerIndex(myPlayerIndex);

		// The radio buttons start out matching boardNumber before any click handlers exist.
		checkRadioButton(dealerButtons, getDealer());
		checkRadioButton(vulnerabilityButtons, BaseComponent.getVulnerability(boardNumber));

		for(Map.Entry<Seat, Integer> entry : dealerButtons.entrySet()) {
			final Seat dealer = entry.getKey();
			final int button = entry.getValue();
			// Choosing a dealer picks the board with that dealer and the checked vulnerability
			// (ClickHandler2 kind 7).
			findViewById(button).setOnClickListener(new ClickHandler2(this, dealer, (byte) 7));
		}
		for(Map.Entry<BoardSelection, Integer> entry : vulnerabilityButtons.entrySet()) {
			final BoardSelection vulnerability = entry.getKey();
			final int button = entry.getValue();
			// Keeps the dealer and picks the board with this vulnerability (ClickHandler2 kind 8).
			findViewById(button).setOnClickListener(new ClickHandler2(this, vulnerability, (byte) 8));
		}

		// Arrow pointing towards North, seen from the player at the bottom.
		final ImageView directionIndicator = handsLayout.directionIndicator;
		final int arrowResource;
		// Chooses the arrow that points to North as seen from the bottom seat. For example, with
		// East at the bottom it points right.
		if(handsLayout.myPlayerIndex == Seat.NORTH.ordinal()) {
			arrowResource = com.briteren.android.bridge.R.drawable.north_down_arrow;
		} else if(handsLayout.myPlayerIndex == Seat.EAST.ordinal()) {
			arrowResource = com.briteren.android.bridge.R.drawable.north_right_arrow;
		} else if(handsLayout.myPlayerIndex == Seat.SOUTH.ordinal()) {
			arrowResource = com.briteren.android.bridge.R.drawable.north_up_arrow;
		} else if(handsLayout.myPlayerIndex == Seat.WEST.ordinal()) {
			arrowResource = com.briteren.android.bridge.R.drawable.north_left_arrow;
		} else {
			// An out-of-range index returns early and skips hand setup, the Play button and the
			// launch event.
			AppLogger.logError("Invalid bottom player index " + handsLayout.myPlayerIndex);
			return;
		}
		directionIndicator.setImageResource(arrowResource);
		// The arrow is hidden when South sits at the bottom, because North is then straight up.
		directionIndicator.setVisibility(handsLayout.myPlayerIndex != Seat.SOUTH.ordinal() ? View.VISIBLE : View.GONE);
		for(int i = 0; i < 4; ++i) {
			final HandLayout handLayout = handsLayout.getHandLayout(i);
			final HandLayout.HandDisplayType handDisplayType;
			// North and South hands are laid out with full cards, while East and West use
			// half-card spacing.
			if(i == Seat.NORTH.ordinal() || i == Seat.SOUTH.ordinal()) {
				handDisplayType = HandLayout.HandDisplayType.SINGLE_ROW_FULL_MAX_SPACING;
			} else {
				handDisplayType = HandLayout.HandDisplayType.SINGLE_ROW_HALF_CARD_MAX_SPACING;
			}
			handLayout.setHandDisplayType(handDisplayType);
			handLayout.setHandSortType(handSortConfig);
		}
		updateHands();

		// Play starts the game with these hands, board and seat (ClickListener's default kind).
		findViewById(com.briteren.android.bridge.R.id.setup_deal_play_button).setOnClickListener(new ClickListener(this, (byte) 23));
		Analytics.logEvent("setup_deal_launch");
	}
	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(com.briteren.android.bridge.R.menu.setup_deal_activity, menu);
		return true;
	}
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		final int id = item.getItemId();
		if(id == android.R.id.home) {
			finish();
			return true;
		} else if(id == com.briteren.android.bridge.R.id.action_setup_deal_random) {
			Analytics.logEvent("menu", "content", "menu_setup_deal_random");
			// Copies the deck into a mutable list, because shuffling reorders it in place.
			final List cards = CollectionUtils.toMutableList(CardSet.FULL_DECK.getCards());
			Collections.shuffle(cards);
			// Deal the shuffled deck into four hands of 13 cards.
			final IntRange range = RangeUtil.until(0, 4);
			final ArrayList<CardSet> cardSets = new ArrayList<>(Iterables.collectionSizeOrDefault(range, 10));
			final IntIterator iterator = range.iterator();
			while(iterator.hasNext()) {
				final int i = iterator.nextInt();
				// Seat i gets cards i*13 up to (i+1)*13, so seat 3 takes positions 39 to 51.
				cardSets.add(new CardSet(cards.subList(i * 13, (i + 1) * 13)));
			}
			hands = new PathList(cardSets);
			// The old selection may name a card no longer in that seat, so it is dropped.
			selection = null;
			updateHands();
			return true;
		} else if(id == com.briteren.android.bridge.R.id.action_setup_deal_rotate) {
			Analytics.logEvent("menu", "content", "menu_setup_deal_rotate");
			// rotate returns a new PathList, which replaces hands. The selection is cleared
			// because the cards change seats.
			hands = hands.rotate();
			selection = null;
			updateHands();
			return true;
		} else if(id == com.briteren.android.bridge.R.id.action_setup_deal_reset) {
			Analytics.logEvent("menu", "content", "menu_setup_deal_reset");
			// Copies resetHands so that later edits leave the reset source untouched. The board
			// also returns to 1, and the radio buttons are re-checked to match.
			hands = new PathList(resetHands);
			boardNumber = 1;
			checkRadioButton(dealerButtons, getDealer());
			checkRadioButton(vulnerabilityButtons, BaseComponent.getVulnerability(boardNumber));
			selection = null;
			updateHands();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// The string form is what the PathList(String) constructor in onCreate reads back.
		outState.putString("ARG_HANDS", hands.toString());
		outState.putString("ARG_RESET_HANDS", resetHands.toString());
		// The remaining fields are written under the keys onCreate checks first.
		outState.putBoolean("ARG_IS_EDIT_DEAL", isEditDeal);
		outState.putInt("ARG_MY_PLAYER_INDEX", myPlayerIndex);
		outState.putInt("ARG_BOARD_NUMBER", boardNumber);
	}
}
