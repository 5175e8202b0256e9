/*
 * A RelativeLayout that shows a hand of cards as CardView children, one child per card, placed by
 * a layout strategy picked from the hand display type. setCards sorts the cards (or keeps the
 * caller's order), reuses or rebuilds the child views, and stores a LayoutResult that onLayout
 * reads by child index. Lists of playable, unplayable and dimmed cards set each view's selectable
 * flag and visual state. Touches are hit-tested in onTouchEvent, where selectable cards hover and
 * click. captureAnimationState and animateToArrangement let cards glide from recorded rectangles
 * into new layout positions through translation and scale driven by a ValueAnimator. dispatchDraw
 * adds a turn-indicator line beside the cards and draws departing cards through DepartureDrawing.
 */
package com.briteren.android.cards.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import unnamed.EnumEntries;
import unnamed.AppFlags;
import unnamed.Card;
import unnamed.HandSortConfig;
import unnamed.RankSortType;
import unnamed.DirectionCompanion;
import unnamed.HandSortComparator;
import unnamed.Direction;
import unnamed.TypedHolder;
import unnamed.SuitSortType;
import unnamed.AppPreferences;
import unnamed.Position;
import unnamed.Suit2;
import unnamed.CardSet;
import unnamed.TrumpLocationType;
import unnamed.CardImages;
import unnamed.BackFace;
import unnamed.AppLogger;
import unnamed.SolitaireLayout;
import unnamed.CollectionUtils;
import unnamed.Lists;
import unnamed.EntryList;
import unnamed.FanLayoutStrategy;
import unnamed.Iterables;
import unnamed.EmptyLists;
import unnamed.StringUtil;
import unnamed.DisplayCard;
import unnamed.SolitaireColumnLayout;
import unnamed.CardSelectionListener;
import unnamed.Preconditions;
import unnamed.HandSortRanking;
import unnamed.IntRange;
import unnamed.Dimension;
import unnamed.HandSorter;
import unnamed.DepartureEntry;
import unnamed.ClickListener;
import unnamed.IntIterator;
import unnamed.CardOrderUtil;
import unnamed.DepartureAnimation;
import unnamed.DepartureDrawing;
import unnamed.CardPresentation;
import unnamed.AnimationUpdateListener;
import unnamed.LayoutResult;
import unnamed.PositionProvider;
import unnamed.HandLayoutStyleable;
import unnamed.LayoutStrategy;
import unnamed.PreferenceWriter;
import unnamed.LayoutStepper;
import unnamed.ArrangementSnapshot;
import unnamed.RangeUtil;
import unnamed.CardSorter;
import unnamed.Assertions;
import unnamed.AnimationEndListener;
import unnamed.DirectionNames;

public final class HandLayout extends RelativeLayout {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Pixels removed from each end of the turn-indicator line, so the line is a little shorter
     * than the cards' bounding box.
     */
    public final float arrowInset;
    /**
     * Pixel distance from the edge of the cards' bounding box to the turn-indicator line.
     */
    public final float arrowOffset;
    /**
     * Visual card rectangles frozen by getAnimationHelper; while non-null, onLayout returns at
     * once and leaves the children where they are, until cancelAnimation clears it.
     */
    public ArrayList cachedRects;
    /**
     * Current hand in display order. Both rebuild paths in setCards keep child view i tied to this
     * list's entry i.
     */
    public List cards;
    public CardPresentation cardDisplayMode;
    /**
     * Layout computed from cards by the current strategy; onLayout asks it for the rectangle of
     * each child index.
     */
    public LayoutResult cardLayout;
    public final DepartureDrawing departureDrawing;
    public final int direction;
    public List dimmedCards;
    public Dimension layoutSize;
    public LayoutStrategy layoutStrategy;
    /**
     * True only when the last setCards call asked to keep the caller's order and passed a
     * non-empty list.
     */
    public boolean preservesCardOrder;
    public List selectedCards;
    public boolean turnIndicatorVisible;
    public final float turnStrokeWidth;
    /**
     * Non-null exactly while a move animation set up by animateToArrangement runs; isAnimating
     * tests this field.
     */
    public ValueAnimator moveAnimator;
    /**
     * Uptime in milliseconds at which the move animation ends; captureAnimationState turns it into
     * a remaining duration.
     */
    public long animationEndTime;
    /**
     * Set true when a move animation starts and on each ACTION_DOWN that arrives during one. While
     * true, onTouchEvent consumes every event without acting, so a gesture that began
     * mid-animation stays ignored until the next down.
     */
    public boolean animatingOnTouch;
    /**
     * Card under the finger at ACTION_DOWN, cleared on up and cancel.
     */
    public Card pressedCard;
    /**
     * Stays true while the finger remains on the card that was pressed; set false when a move
     * lands on a different card.
     */
    public boolean touchInside;
    public HighlightPlayableCardsType highlightType;
    public List playableCards;
    public List unplayableCards;
    public final float overlapRatio;
    public final float minSpacing;
    public HandDisplayType handDisplayType;
    public Function0 touchHelper;
    /**
     * Compared with 1 in onLayout and onTouchEvent-driven hovering to tell single from multiple
     * selection; above 1, a move animation reports an empty CardSet to selectionListener.
     */
    public int selectionCount;
    public CardSelectionListener selectionListener;
    /**
     * Anti-aliased stroke paint with round caps used for the turn-indicator line; its width comes
     * from turnStrokeWidth.
     */
    public final Paint turnPaint;
    public HandSortConfig handSortType;
    public HandSorter handSorter;

    /**
     * Chosen from the XML attribute string in the constructor or through setHandDisplayType;
     * createLayoutStrategy maps each value to a strategy, and the three BRIDGE_DUMMY values also
     * make cards face south.
     */
    public static enum HandDisplayType {
        TWO_ROWS_WHEN_NEEDED_CLOSE_PACKING,
        TWO_ROWS_WHEN_NEEDED_STANDARD_PACKING,
        SINGLE_ROW_HALF_CARD_MAX_SPACING,
        SINGLE_ROW_FULL_MAX_SPACING,
        BRIDGE_DUMMY_NORTH,
        BRIDGE_DUMMY_WEST,
        BRIDGE_DUMMY_EAST;

        private static final EntryList ENTRIES = EnumEntries.of(values());

        public static EntryList getEntries() {
            return ENTRIES;
        }
    }

    /**
     * Selects whether cards outside playableCards get dimmed by refreshDimming and whether that
     * change is animated.
     */
    public static enum HighlightPlayableCardsType {
        DISABLED,
        DIM_UNPLAYABLE_CARDS,
        ANIMATE_DIM_UNPLAYABLE_CARDS;

        private static final EntryList ENTRIES = EnumEntries.of(values());

        public static EntryList getEntries() {
            return ENTRIES;
        }
    }

    /**
     * Reads direction and display type from XML attributes, loads sort settings from shared
     * preferences, then builds the sorter and a first layout for the empty hand.
     */
    public HandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Map cardImages = CardImages.standardCardImages;
        this.overlapRatio = 0.6900369f;
        EmptyLists emptyList = EmptyLists.INSTANCE;
        this.cards = emptyList;
        this.minSpacing = 0.1f;
        this.layoutSize = new Dimension(100, 100);
        this.touchInside = true;
        this.playableCards = emptyList;
        this.selectedCards = emptyList;
        this.dimmedCards = emptyList;
        this.unplayableCards = emptyList;
        this.turnStrokeWidth = context.getResources().getDimension(com.briteren.android.bridge.R.dimen._2dp);
        this.arrowOffset = context.getResources().getDimension(com.briteren.android.bridge.R.dimen._4dp);
        this.arrowInset = context.getResources().getDimension(com.briteren.android.bridge.R.dimen._2dp);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        paint.setColor(-158);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.turnStrokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.turnPaint = paint;
        this.highlightType = HighlightPlayableCardsType.DISABLED;
        Direction defaultDirection = Direction.NORTH;
        // The TypedArray must be recycled once both attributes are read, which happens after the
        // display-type switch.
        TypedArray a2 = context.obtainStyledAttributes(attrs, HandLayoutStyleable.ATTRS, 0, 0);
        Map directionNames = DirectionNames.NAMES;
        int directionOrdinal = defaultDirection.ordinal();
        // Attribute 1 holds the direction name.
        String string = a2.getString(1);
        // A missing name or one absent from DirectionNames leaves the direction at NORTH.
        if (string != null) {
            Integer namedDirection = (Integer) directionNames.get(string);
            if (namedDirection != null) {
                directionOrdinal = namedDirection;
            }
        }
        // Attribute 3 holds the hand display type.
        String str = a2.getString(3);
        // Without the attribute the hand uses a single row with half-card maximum spacing.
        if (str == null) {
            str = "single_row_half_card_max_spacing";
        }
        HandDisplayType displayType;
        switch (str) {
            case "two_rows_when_needed_standard_packing":
                displayType = HandDisplayType.TWO_ROWS_WHEN_NEEDED_STANDARD_PACKING;
                break;
            case "single_row_half_card_max_spacing":
                displayType = HandDisplayType.SINGLE_ROW_HALF_CARD_MAX_SPACING;
                break;
            case "bridge_dummy_east":
                displayType = HandDisplayType.BRIDGE_DUMMY_EAST;
                break;
            case "bridge_dummy_west":
                displayType = HandDisplayType.BRIDGE_DUMMY_WEST;
                break;
            case "bridge_dummy_north":
                displayType = HandDisplayType.BRIDGE_DUMMY_NORTH;
                break;
            case "two_rows_when_needed_close_packing":
                displayType = HandDisplayType.TWO_ROWS_WHEN_NEEDED_CLOSE_PACKING;
                break;
            // An unknown display-type string fails here, so the layout cannot be built with an
            // unset display type.
            default:
                Preconditions.fail();
                throw null;
        }
        a2.recycle();
        this.direction = directionOrdinal;
        AppFlags appFlags = AppFlags.INSTANCE;
        AppPreferences sp = Lists.getPreferences();
        RankSortType rankSortType = AppPreferences.rankSortType;
        SharedPreferences preferences = sp.preferences;
        String defaultRankSortName = rankSortType.toString();
        // A stored name is parsed with valueOf; a missing key writes the default name back so
        // later reads find it. A name that no longer matches any constant throws, and the catch
        // writes the default and keeps rankSortType at its default.
        try {
            if (preferences.getAll().containsKey("rankSortType")) {
                String stored = preferences.getString("rankSortType", null);
                rankSortType = RankSortType.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("rankSortType", defaultRankSortName);
                editor.apply();
            }
        } catch (Exception e) {
            PreferenceWriter.writeString(preferences, "rankSortType", defaultRankSortName);
        }
        // Same read-or-store-default handling as the rank sort type, with DCHS as the default.
        SuitSortType suitSortType = SuitSortType.DCHS;
        String defaultSuitSortName = suitSortType.toString();
        try {
            if (preferences.getAll().containsKey("suitSortType")) {
                String stored = preferences.getString("suitSortType", null);
                suitSortType = SuitSortType.valueOf(stored);
            } else {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("suitSortType", defaultSuitSortName);
                editor.apply();
            }
        } catch (Exception e) {
            PreferenceWriter.writeString(preferences, "suitSortType", defaultSuitSortName);
        }
        TrumpLocationType trumpLocationType = sp.getTrumpLocationType();
        Suit2 trumpSuit = Suit2.NOTRUMP;
        // Trump is always NOTRUMP at construction; a later setHandSortType call can supply another
        // config.
        boolean alternateColors = preferences.getBoolean("handSortingAlternateRedAndBlackSuits", false);
        HandSortConfig handSortConfig = new HandSortConfig(rankSortType, suitSortType, trumpLocationType, trumpSuit, alternateColors);
        this.handSortType = handSortConfig;
        this.handSorter = new HandSorter(handSortConfig);
        this.handDisplayType = displayType;
        // layoutSize is still the 100 by 100 initial value here; onLayout rebuilds the strategy
        // and layout once the view gets its real size.
        this.layoutStrategy = createLayoutStrategy();
        this.cardLayout = this.layoutStrategy.layout(this.cards);
        this.cardDisplayMode = CardPresentation.DEFAULT;
        this.departureDrawing = new DepartureDrawing(this);
    }

    public final List<Card> getSelectedCards() {
        return this.selectedCards;
    }

    /**
     * Stores a copy of the list and flags each child view; requestLayout is needed because
     * onLayout places selected cards at different positions.
     */
    public final void setSelectedCards(List<? extends Card> newSelectedCards) {
        this.selectedCards = CollectionUtils.toList(newSelectedCards);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            CardView cardView = (CardView) childView;
            cardView.setCardSelected(newSelectedCards.contains(cardView.getCard()));
        }
        requestLayout();
    }

    public final int getDirection() {
        return this.direction;
    }

    /**
     * Dummy hands always draw their cards as seen from the south; other hands use the direction
     * from the XML attribute.
     */
    public final int getDisplayedCardDirection() {
        return (getHandDisplayType() == HandDisplayType.BRIDGE_DUMMY_NORTH || getHandDisplayType() == HandDisplayType.BRIDGE_DUMMY_WEST || getHandDisplayType() == HandDisplayType.BRIDGE_DUMMY_EAST) ? Direction.SOUTH.ordinal() : this.direction;
    }

    public final HandDisplayType getHandDisplayType() {
        return this.handDisplayType;
    }

    /**
     * Rebuilds the strategy and turns every existing card view to the new displayed direction
     * before requesting layout; an equal value does nothing.
     */
    public final void setHandDisplayType(HandDisplayType newHandDisplayType) {
        if (this.handDisplayType != newHandDisplayType) {
            this.handDisplayType = newHandDisplayType;
            this.layoutStrategy = createLayoutStrategy();
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View childView = getChildAt(i);
                ((CardView) childView).setDirection(getDisplayedCardDirection());
            }
            requestLayout();
        }
    }

    public final HandSortConfig getHandSortType() {
        return this.handSortType;
    }

    /**
     * A changed config gets a new sorter, and setCards re-sorts the current hand with
     * keepCardOrder false so the new order takes effect.
     */
    public final void setHandSortType(HandSortConfig newHandSortType) {
        if (!newHandSortType.equals(this.handSortType)) {
            this.handSortType = newHandSortType;
            this.handSorter = new HandSorter(newHandSortType);
            setCards(this.cards, this.cardDisplayMode, false);
        }
    }

    public final CardSorter getHandSorter() {
        return this.handSorter;
    }

    public final HighlightPlayableCardsType getHighlightPlayableCardsType() {
        return this.highlightType;
    }

    /**
     * Recomputes the dimmed list at once, since dimming depends on this type.
     */
    public final void setHighlightPlayableCardsType(HighlightPlayableCardsType type) {
        if (this.highlightType != type) {
            this.highlightType = type;
            refreshDimming();
        }
    }

    public final List<Card> getDimmedCards() {
        return this.dimmedCards;
    }

    /**
     * Unchanged lists are skipped; otherwise card states are reapplied without animation.
     */
    public final void setDimmedCards(List<? extends Card> newDimmedCards) {
        if (!StringUtil.areEqual(this.dimmedCards, newDimmedCards)) {
            this.dimmedCards = newDimmedCards;
            applyCardStates(false);
        }
    }

    public final List<Card> getUnplayableCards() {
        return this.unplayableCards;
    }

    /**
     * Same rule as setDimmedCards: only a changed list reapplies states, without animation.
     */
    public final void setUnplayableCards(List<? extends Card> newUnplayableCards) {
        if (!StringUtil.areEqual(this.unplayableCards, newUnplayableCards)) {
            this.unplayableCards = newUnplayableCards;
            applyCardStates(false);
        }
    }

    public final List<Card> getCards() {
        return this.cards;
    }

    public final Dimension getCardSize() {
        return this.cardLayout.getCardSize();
    }

    public final int getNumCards() {
        return getChildCount();
    }

    public final boolean getPreservesCardOrder$cards() {
        return this.preservesCardOrder;
    }

    public final DepartureDrawing getDepartureDrawing$cards() {
        return this.departureDrawing;
    }

    /**
     * A negative minSpacing falls back to 0.1. The four fan types differ only in their last two
     * arguments, for example 0.5f and 0.001f for half-card single row against 1.1f and 0.001f for
     * full single row. The bridge dummy types use column or side layouts with fixed directions.
     * overlapRatio is a final 0.69 in this class, so the positive check holds for each case.
     */
    public final LayoutStrategy createLayoutStrategy() {
        float spacing = this.minSpacing < 0.0f ? 0.1f : this.minSpacing;
        switch (getHandDisplayType()) {
            case TWO_ROWS_WHEN_NEEDED_CLOSE_PACKING: {
                Direction layoutDirection = DirectionCompanion.fromOrdinal(this.direction);
                if (this.overlapRatio > 0.0f) {
                    return new FanLayoutStrategy(layoutDirection, this.layoutSize, this.overlapRatio, spacing, 1.1f, 0.16f);
                }
                AppLogger.logError("Failed requirement.");
                return null;
            }
            case TWO_ROWS_WHEN_NEEDED_STANDARD_PACKING: {
                Direction layoutDirection = DirectionCompanion.fromOrdinal(this.direction);
                if (this.overlapRatio > 0.0f) {
                    return new FanLayoutStrategy(layoutDirection, this.layoutSize, this.overlapRatio, spacing, 1.1f, 0.3f);
                }
                AppLogger.logError("Failed requirement.");
                return null;
            }
            case SINGLE_ROW_HALF_CARD_MAX_SPACING: {
                Direction layoutDirection = DirectionCompanion.fromOrdinal(this.direction);
                if (this.overlapRatio > 0.0f) {
                    return new FanLayoutStrategy(layoutDirection, this.layoutSize, this.overlapRatio, spacing, 0.5f, 0.001f);
                }
                AppLogger.logError("Failed requirement.");
                return null;
            }
            case SINGLE_ROW_FULL_MAX_SPACING: {
                Direction layoutDirection = DirectionCompanion.fromOrdinal(this.direction);
                if (this.overlapRatio > 0.0f) {
                    return new FanLayoutStrategy(layoutDirection, this.layoutSize, this.overlapRatio, spacing, 1.1f, 0.001f);
                }
                AppLogger.logError("Failed requirement.");
                return null;
            }
            case BRIDGE_DUMMY_NORTH:
                if (this.overlapRatio > 0.0f) {
                    return new SolitaireColumnLayout(this.layoutSize, this.overlapRatio, spacing);
                }
                AppLogger.logError("Failed requirement.");
                return null;
            case BRIDGE_DUMMY_WEST:
                if (this.overlapRatio > 0.0f) {
                    return new SolitaireLayout(Direction.WEST, this.layoutSize, this.overlapRatio, spacing);
                }
                AppLogger.logError("Failed requirement.");
                return null;
            case BRIDGE_DUMMY_EAST:
                if (this.overlapRatio > 0.0f) {
                    return new SolitaireLayout(Direction.EAST, this.layoutSize, this.overlapRatio, spacing);
                }
                AppLogger.logError("Failed requirement.");
                return null;
            default:
                Assertions.fail();
                return null;
        }
    }

    /**
     * Cancels any move animation, then sorts the cards unless order is kept. An equal list only
     * refreshes faces; a list that keeps the old cards in order removes just the views that
     * dropped out; anything else rebuilds all views.
     */
    public final void setCards(List<? extends Card> newCards, CardPresentation cardDisplayMode, boolean keepCardOrder) {
        cancelAnimation();
        // An empty list never counts as order-preserving.
        this.preservesCardOrder = keepCardOrder && !newCards.isEmpty();
        this.cardDisplayMode = cardDisplayMode;
        // Clearing the hand drops every view and the selection without computing a new layout.
        if (newCards.isEmpty()) {
            this.cards = newCards;
            this.selectedCards = EmptyLists.INSTANCE;
            removeAllViews();
            return;
        }
        List sortedCards;
        if (this.preservesCardOrder) {
            sortedCards = CollectionUtils.toList(newCards);
        } else {
            HandSorter sorter = this.handSorter;
            HandSortRanking ranking = new HandSortRanking(sorter, newCards);
            sortedCards = CollectionUtils.sortedWith(new ArrayList<>(newCards), new HandSortComparator(ranking, sorter));
        }
        // An equal list may still need new faces if cardDisplayMode changed, so only the faces are
        // refreshed.
        if (sortedCards.equals(this.cards)) {
            updateCardDisplay();
            return;
        }
        // Collect the views whose cards are no longer in order with the new hand.
        ArrayList removedCards = new ArrayList<>();
        // Walks the old cards against the new ones by identity. Example: old A,B,C,D and new A,C,D
        // match A, skip B (its view is queued for removal), then match C and D, so newIndex ends
        // at 3 and only B's view goes. A new card E anywhere leaves newIndex short and forces a
        // full rebuild.
        int newIndex = 0;
        int oldCount = this.cards.size();
        for (int index = 0; index < oldCount; index++) {
            if (newIndex != sortedCards.size() && this.cards.get(index) == sortedCards.get(newIndex)) {
                newIndex++;
            } else {
                View childAt = getChildAt(index);
                removedCards.add((CardView) childAt);
            }
        }
        // Every new card matched an old one in order, so the remaining views already line up with
        // sortedCards by index and only the queued views need removing.
        if (newIndex == sortedCards.size()) {
            for (Object element : removedCards) {
                removeView((CardView) element);
            }
            this.cards = sortedCards;
            this.cardLayout = this.layoutStrategy.layout(sortedCards);
            // Clears selection on the kept views as well, which also requests layout.
            setSelectedCards(EmptyLists.INSTANCE);
            updateCardDisplay();
            requestLayout();
            return;
        }
        this.cards = sortedCards;
        this.selectedCards = EmptyLists.INSTANCE;
        removeAllViews();
        this.cardLayout = this.layoutStrategy.layout(this.cards);
        // One click listener instance is shared by every card view built in this pass.
        OnClickListener clickListener = new ClickListener(this, (byte) 14);
        int count = this.cards.size();
        // Views are created in the order the new layout result reports its cards.
        for (int i = 0; i < count; i++) {
            Card card = this.cardLayout.getCard(i);
            CardView cardView = new CardView(Objects.requireNonNull(getContext()), null);
            cardView.setDisplayCard(this.cardDisplayMode.toDisplayCard(card, false));
            cardView.setDirection(getDisplayedCardDirection());
            cardView.setOnClickListener(clickListener);
            addView(cardView);
        }
        // New views start unselectable and undimmed until the playable, unplayable and dimmed
        // lists are applied.
        applyCardStates(false);
    }

    /**
     * Rebuilds each view's display card from its own card using the current presentation mode;
     * views are neither added nor removed.
     */
    public final void updateCardDisplay() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View childAt = getChildAt(i);
            CardView cardView = (CardView) childAt;
            CardPresentation displayMode = this.cardDisplayMode;
            Card card = cardView.getCard();
            cardView.setDisplayCard(displayMode.toDisplayCard(card, false));
        }
    }

    /**
     * Moves the cards from the positions in a snapshot into their current layout positions. It
     * gives up when already animating, when any child runs a view animation, when any display card
     * is missing, or when the snapshot cards cannot be matched to the current ones. A snapshot
     * carrying a remaining duration overrides the duration argument.
     */
    public final void animateToArrangement(ArrangementSnapshot arrangement, long duration) {
        if (arrangement == null) {
            return;
        }
        Long snapshotDuration = arrangement.duration;
        if (isAnimating()) {
            return;
        }
        IntRange childRange = RangeUtil.range(0, getChildCount());
        if (!(childRange instanceof Collection) || !((Collection) childRange).isEmpty()) {
            IntIterator it = childRange.iterator();
            while (it.hasMore) {
                // A card still running a view animation blocks the rearrangement.
                if (getChildAt(it.nextInt()).getAnimation() != null) {
                    return;
                }
            }
        }
        IntRange range = RangeUtil.range(0, getChildCount());
        ArrayList cardViews = new ArrayList<>(Iterables.collectionSizeOrDefault(range, 10));
        IntIterator rangeIterator = range.iterator();
        while (rangeIterator.hasMore) {
            View childAt = getChildAt(rangeIterator.nextInt());
            cardViews.add((CardView) childAt);
        }
        ArrayList endDisplayedCards = new ArrayList<>(Iterables.collectionSizeOrDefault(cardViews, 10));
        for (Object element : cardViews) {
            DisplayCard displayCard = ((CardView) element).getDisplayCard();
            if (displayCard == null) {
                AppLogger.logError("Required value was null.");
                return;
            }
            endDisplayedCards.add(displayCard);
        }
        // For each current child index, the index of the matching card in the snapshot, or null
        // when the cards do not match.
        ArrayList cardOrder = CardOrderUtil.reorder(arrangement.cards, endDisplayedCards);
        if (cardOrder == null) {
            return;
        }
        // Without a running animation in the snapshot, an identity order such as 0,1,2 means
        // nothing moved, so no animation starts.
        if (snapshotDuration == null) {
            // Nothing to animate when the card order is unchanged.
            if (cardOrder.equals(CollectionUtils.toList(Lists.indices(cardOrder)))) {
                return;
            }
        } else {
            duration = snapshotDuration;
        }
        // A zero remaining duration, as captureAnimationState reports for an overdue animation,
        // also skips the move.
        if (duration <= 0L) {
            return;
        }
        this.animatingOnTouch = true;
        // Selection is dropped before moving so no card stays raised; with multi-selection the
        // listener is told the selection is now empty.
        setSelectedCards(EmptyLists.INSTANCE);
        applyCardStates(false);
        if (this.selectionCount > 1) {
            CardSelectionListener selectionListener = this.selectionListener;
            if (selectionListener != null) {
                selectionListener.onResult(new CardSet());
            }
        }
        // Forces the children to their laid-out rectangles so startRects holds where each card
        // must finish.
        onLayout(false, getLeft(), getTop(), getRight(), getBottom());
        ArrayList startRects = new ArrayList<>(Iterables.collectionSizeOrDefault(cardViews, 10));
        for (Object element : cardViews) {
            startRects.add(getCardRect((CardView) element));
        }
        IntRange orderIndices = Lists.indices(cardOrder);
        if (orderIndices instanceof Collection && ((Collection) orderIndices).isEmpty()) {
            return;
        }
        IntIterator orderIterator = orderIndices.iterator();
        boolean anyMoved = false;
        while (orderIterator.hasMore) {
            int i = orderIterator.nextInt();
            // Compares each child's snapshot rectangle with its laid-out one; if every pair
            // matches there is nothing to move.
            if (!StringUtil.areEqual(arrangement.positions.get(((Number) cardOrder.get(i)).intValue()), startRects.get(i))) {
                anyMoved = true;
                break;
            }
        }
        if (!anyMoved) {
            return;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.moveAnimator = valueAnimator;
        this.animationEndTime = SystemClock.uptimeMillis() + duration;
        // Ratio 0 puts every card at its snapshot rectangle before the first frame, so no frame
        // shows the final layout first.
        interpolateCards(cardViews, arrangement, cardOrder, startRects, 0.0f);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new AnimationUpdateListener(cardViews, arrangement, cardOrder, startRects));
        valueAnimator.addListener(new AnimationEndListener(this, valueAnimator, cardViews));
        valueAnimator.start();
    }

    /**
     * Records each card's display card and on-screen rectangle so animateToArrangement can start
     * from them. It works only when a change is announced or a move animation is running, the view
     * is shown with non-zero size and has children. It returns null unless every card shows a
     * BackFace content with no view animation running.
     */
    public final ArrangementSnapshot captureAnimationState(boolean aboutToChange) {
        Long expectedDuration = null;
        if ((aboutToChange || isAnimating()) && isShown() && getWidth() > 0 && getHeight() > 0 && getChildCount() != 0) {
            IntRange range = RangeUtil.range(0, getChildCount());
            ArrayList cardViews = new ArrayList<>(Iterables.collectionSizeOrDefault(range, 10));
            IntIterator it = range.iterator();
            while (it.hasMore) {
                View childAt = getChildAt(it.nextInt());
                cardViews.add((CardView) childAt);
            }
            if (!cardViews.isEmpty()) {
                for (Object element : cardViews) {
                    CardView cardView = (CardView) element;
                    DisplayCard displayCard = cardView.getDisplayCard();
                    if (!((displayCard != null ? displayCard.content : null) instanceof BackFace) || cardView.getAnimation() != null) {
                        return null;
                    }
                }
            }
            ArrayList displayCards = new ArrayList<>(Iterables.collectionSizeOrDefault(cardViews, 10));
            for (Object element : cardViews) {
                DisplayCard displayCard = ((CardView) element).getDisplayCard();
                if (displayCard == null) {
                    AppLogger.logError("Required value was null.");
                    return null;
                }
                displayCards.add(displayCard);
            }
            ArrayList cardRects = new ArrayList<>(Iterables.collectionSizeOrDefault(cardViews, 10));
            for (Object element : cardViews) {
                // getCardRect includes translation and scale, so a snapshot taken mid-animation
                // records where the cards appear, not their layout slots.
                cardRects.add(getCardRect((CardView) element));
            }
            // Example: an end time of 1500 at uptime 1200 gives 300 ms; an overdue animation gives
            // 0 rather than a negative value. A null duration means no animation was running.
            if (isAnimating()) {
                long durationRemaining = this.animationEndTime - SystemClock.uptimeMillis();
                expectedDuration = durationRemaining < 0L ? 0L : durationRemaining;
            }
            return new ArrangementSnapshot(displayCards, cardRects, expectedDuration);
        }
        return null;
    }

    public final void clearCardTags() {
        // The range's iterator is an IntIterator, so the cast gives unboxed indices.
        Iterator it = RangeUtil.range(0, getChildCount()).iterator();
        while (it.hasNext()) {
            View childAt = getChildAt(((IntIterator) it).nextInt());
            ((CardView) childAt).setCardTag((TagInfo) null);
        }
    }

    /**
     * Matches by identity and tags only the first view holding that card; a card not in the hand
     * is ignored.
     */
    public final void setCardTagFor(Card card, String str, CardView.TagStyle tagColor) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View childAt = getChildAt(i);
            CardView cardView = (CardView) childAt;
            if (cardView.getCard() == card) {
                cardView.setCardTag(new TagInfo(str, tagColor));
                return;
            }
        }
    }

    public final void setTurnIndicatorVisible(boolean value) {
        if (this.turnIndicatorVisible != value) {
            this.turnIndicatorVisible = value;
            invalidate();
        }
    }

    /**
     * Dummy west and east point the indicator to their own side; every other type, dummy north
     * included, uses the displayed card direction.
     */
    private final int getTurnIndicatorDirection() {
        switch (getHandDisplayType()) {
            case BRIDGE_DUMMY_WEST:
                return Direction.WEST.ordinal();
            case BRIDGE_DUMMY_EAST:
                return Direction.EAST.ordinal();
            default:
                return getDisplayedCardDirection();
        }
    }

    /**
     * Drops the selection listener and all playable, dimmed and unplayable lists, then shows every
     * card normal and unselectable.
     */
    public final void reset() {
        this.selectionCount = 0;
        this.selectionListener = (CardSelectionListener) null;
        this.playableCards = EmptyLists.INSTANCE;
        this.dimmedCards = EmptyLists.INSTANCE;
        this.unplayableCards = EmptyLists.INSTANCE;
        applyCardStates(false);
    }

    /**
     * Ends a selection round: cards not in unplayableCards become unselectable and normal,
     * animated only when softening is allowed and dimming is enabled for a non-playable card.
     * Unplayable cards keep their state and selectable flag. The playable and dimmed lists are
     * then cleared, but the unplayable list is kept.
     */
    public final void refreshCardStates(boolean softinessAllowed) {
        this.selectionListener = (CardSelectionListener) null;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View childAt = getChildAt(i);
            CardView cardView = (CardView) childAt;
            Card childCard = cardView.getCard();
            if (!this.unplayableCards.contains(childCard)) {
                if (this.playableCards.contains(childCard)) {
                    cardView.setState(CardView.State.NORMAL);
                } else if ((this.highlightType == HighlightPlayableCardsType.DIM_UNPLAYABLE_CARDS || this.highlightType == HighlightPlayableCardsType.ANIMATE_DIM_UNPLAYABLE_CARDS) && softinessAllowed) {
                    cardView.setState(CardView.State.NORMAL_ANIMATE);
                } else {
                    cardView.setState(CardView.State.NORMAL);
                }
                cardView.setCardSelectable(false);
            }
        }
        this.selectionCount = 0;
        this.dimmedCards = EmptyLists.INSTANCE;
        this.playableCards = EmptyLists.INSTANCE;
        requestLayout();
    }

    /**
     * A card is selectable only if it is in playableCards. Unplayable wins over dimmed and is
     * never animated; other cards go DIM or NORMAL, in their animated forms when softinessAllowed
     * is true.
     */
    public final void applyCardStates(boolean softinessAllowed) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View childAt = getChildAt(i);
            CardView cardView = (CardView) childAt;
            cardView.setCardSelectable(this.playableCards.contains(cardView.getCard()));
            if (this.unplayableCards.contains(cardView.getCard())) {
                cardView.setState(CardView.State.EXTRA_DIM);
            } else {
                boolean carDim = this.dimmedCards.contains(cardView.getCard());
                if (softinessAllowed) {
                    cardView.setState(carDim ? CardView.State.DIM_ANIMATE : CardView.State.NORMAL_ANIMATE);
                } else {
                    cardView.setState(carDim ? CardView.State.DIM : CardView.State.NORMAL);
                }
            }
        }
    }

    /**
     * Example: cards A,B,C with only B playable and dimming enabled give dimmed A and C; with
     * DISABLED nothing is dimmed. Only the animate type animates the change.
     */
    public final void refreshDimming() {
        this.dimmedCards = (this.highlightType == HighlightPlayableCardsType.DIM_UNPLAYABLE_CARDS || this.highlightType == HighlightPlayableCardsType.ANIMATE_DIM_UNPLAYABLE_CARDS) ? getCardsExcluding(this.playableCards) : EmptyLists.INSTANCE;
        applyCardStates(this.highlightType == HighlightPlayableCardsType.ANIMATE_DIM_UNPLAYABLE_CARDS);
    }

    /**
     * Keeps the hand's order and tests membership with contains, so cards are compared with equals
     * here.
     */
    public final ArrayList getCardsExcluding(List filter) {
        Iterable allCards = this.cards;
        ArrayList remaining = new ArrayList<>();
        for (Object element : allCards) {
            if (!filter.contains((Card) element)) {
                remaining.add(element);
            }
        }
        return remaining;
    }

    /**
     * Computes the bounding box of all children that are not GONE, visibility 8, and strokes a
     * line just outside one side of it before the children are drawn. After the children,
     * departing cards are drawn on top.
     */
    @Override
    public final void dispatchDraw(Canvas canvas) {
        if (this.turnIndicatorVisible && getChildCount() != 0) {
            int left = Integer.MAX_VALUE;
            int top = Integer.MAX_VALUE;
            int right = Integer.MIN_VALUE;
            int bottom = Integer.MIN_VALUE;
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View childAt = getChildAt(i);
                CardView it = (CardView) childAt;
                if (it.getVisibility() != 8) {
                    left = Math.min(left, it.getLeft());
                    top = Math.min(top, it.getTop());
                    right = Math.max(right, it.getRight());
                    bottom = Math.max(bottom, it.getBottom());
                }
            }
            // The box stays at its start values only when every child is GONE, and then no line is
            // drawn.
            if (left != Integer.MAX_VALUE) {
                float arrowLeft = left + this.arrowInset;
                float arrowRight = right - this.arrowInset;
                float arrowTop = top + this.arrowInset;
                float arrowBottom = bottom - this.arrowInset;
                // The half-stroke correction keeps the whole stroke at arrowOffset from the box.
                // Example: bottom 200, arrowOffset 8 and stroke 4 place the horizontal line at y
                // 206.
                float strokeOffset = this.turnStrokeWidth / 2.0f;
                Direction turnDirection = DirectionCompanion.fromOrdinal(getTurnIndicatorDirection());
                // The line sits on the side of the hand picked by the direction's ordinal.
                switch (turnDirection.ordinal()) {
                    case 0: {
                        float offset = bottom + this.arrowOffset - strokeOffset;
                        canvas.drawLine(arrowLeft, offset, arrowRight, offset, this.turnPaint);
                        break;
                    }
                    case 1: {
                        float offset2 = left - this.arrowOffset + strokeOffset;
                        canvas.drawLine(offset2, arrowTop, offset2, arrowBottom, this.turnPaint);
                        break;
                    }
                    case 2: {
                        float offset = top - this.arrowOffset + strokeOffset;
                        canvas.drawLine(arrowLeft, offset, arrowRight, offset, this.turnPaint);
                        break;
                    }
                    case 3: {
                        float offset3 = right + this.arrowOffset - strokeOffset;
                        canvas.drawLine(offset3, arrowTop, offset3, arrowBottom, this.turnPaint);
                        break;
                    }
                    default:
                        Assertions.fail();
                        return;
                }
            }
        }
        super.dispatchDraw(canvas);
        long drawingTime = getDrawingTime();
        // A null child asks DepartureDrawing for drawing that is not tied to any current child.
        this.departureDrawing.drawDeparting(canvas, (View) null, drawingTime);
    }

    @Override
    public final boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean departureFinished = this.departureDrawing.drawDeparting(canvas, child, drawingTime);
        if (this.departureDrawing.departing.containsKey(child)) {
            return departureFinished;
        }
        return super.drawChild(canvas, child, drawingTime) || departureFinished;
    }

    /**
     * Exposes the base drawChild so a child can be drawn without the departure handling in
     * drawChild.
     */
    public final boolean drawChildDirect(Canvas canvas, View child, long drawingTime) {
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    public final void onViewRemoved(View child) {
        DepartureAnimation animation = (DepartureAnimation) this.departureDrawing.departing.get(child);
        if (animation != null) {
            Iterable entries = animation.entries;
            ArrayList childEntries = new ArrayList<>();
            for (Object element : entries) {
                if (((DepartureEntry) element).view == child) {
                    childEntries.add(element);
                }
            }
            animation.removeEntries(childEntries);
        }
        super.onViewRemoved(child);
    }

    @Override
    public final void onDetachedFromWindow() {
        cancelAnimation();
        DepartureDrawing drawing = this.departureDrawing;
        for (DepartureAnimation animation : (List<DepartureAnimation>) drawing.animations) {
            animation.removeEntries(animation.entries);
        }
        // The set removes repeats when one animation is keyed by several views.
        for (DepartureAnimation animation : (Set<DepartureAnimation>) CollectionUtils.toSet(drawing.departing.values())) {
            animation.removeEntries(animation.entries);
        }
        super.onDetachedFromWindow();
    }

    public final boolean isAnimating() {
        return this.moveAnimator != null;
    }

    /**
     * The field is cleared before cancel so listeners run by cancel already see isAnimating false.
     * Every child loses its translation and scale, and cachedRects is cleared so onLayout places
     * cards again.
     */
    public final void cancelAnimation() {
        ValueAnimator anim = this.moveAnimator;
        this.moveAnimator = null;
        if (anim != null) {
            anim.cancel();
        }
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            childView.setTranslationX(0.0f);
            childView.setTranslationY(0.0f);
            childView.setScaleX(1.0f);
            childView.setScaleY(1.0f);
        }
        this.cachedRects = null;
    }

    /**
     * Mid-animation, the cards' visual rectangles are captured, the animation is cancelled, and
     * each child is laid out at its rectangle. cachedRects then keeps onLayout from moving them.
     * The returned provider wraps those rectangles, or a layout stepper for the current cards when
     * none are cached.
     */
    public final PositionProvider getAnimationHelper() {
        if (isAnimating()) {
            IntRange range = RangeUtil.range(0, getChildCount());
            ArrayList rects = new ArrayList<>(Iterables.collectionSizeOrDefault(range, 10));
            IntIterator it = range.iterator();
            while (it.hasMore) {
                View childAt = getChildAt(it.nextInt());
                rects.add(getCardRect(childAt));
            }
            cancelAnimation();
            this.cachedRects = rects;
            // Freeze the cards where the interrupted animation left them.
            int size = rects.size();
            for (int i = 0; i < size; i++) {
                Position position = (Position) rects.get(i);
                getChildAt(i).layout(position.left, position.top, position.right, position.bottom);
            }
        }
        ArrayList rects = this.cachedRects;
        if (rects == null) {
            return createAnimationHelper(getCards());
        }
        return new TypedHolder((byte) 10, rects, this, false);
    }

    public final LayoutStepper createAnimationHelper(List newCards) {
        // The layout is computed from newCards without being stored, so cardLayout and the
        // children are unchanged.
        LayoutResult rr = this.layoutStrategy.layout(newCards);
        return new LayoutStepper(rr, this, (byte) 11);
    }

    public final View getCardView(int index) {
        View childAt = getChildAt(index);
        return childAt;
    }

    /**
     * A size change cancels the move animation and rebuilds strategy and layout for the new size;
     * otherwise the cached layout is reused. Frozen rectangles from getAnimationHelper skip
     * placement entirely.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        if (changed) {
            cancelAnimation();
        }
        if (this.cachedRects != null) {
            return;
        }
        if (changed) {
            this.layoutSize = new Dimension(r - l, b - t);
            this.layoutStrategy = createLayoutStrategy();
            this.cardLayout = this.layoutStrategy.layout(this.cards);
        }
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View childAt = getChildAt(i);
            CardView cardView = (CardView) childAt;
            if (cardView.getVisibility() != 8) {
                Position rect;
                // A hovered card previews its toggled placement: with single selection it is
                // always placed as selected; otherwise a selected card shows unselected and an
                // unselected one shows selected.
                if (cardView.getState() == CardView.State.HOVER) {
                    rect = this.cardLayout.cardPosition(i, this.selectionCount == 1 || !cardView.cardSelected);
                } else {
                    rect = this.cardLayout.cardPosition(i, cardView.cardSelected);
                }
                // The offsets are differences of opposing paddings. Example: top padding 10 and
                // bottom 4 shift every card down 6 pixels.
                int topOffset = getPaddingTop() - getPaddingBottom();
                int leftOffset = getPaddingLeft() - getPaddingRight();
                cardView.layout(rect.left + leftOffset, rect.top + topOffset, rect.right + leftOffset, rect.bottom + topOffset);
            }
        }
    }

    /**
     * Always intercepting keeps card views from handling touches themselves; all hit-testing
     * happens in onTouchEvent.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    /**
     * Action codes are the MotionEvent constants: 0 down, 1 up, 2 move, 3 cancel. While animating,
     * or for a gesture that began during an animation, every event is consumed unhandled.
     * Otherwise children are tested from last to first so the topmost card under the finger wins,
     * and only that card is handled.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        boolean result = false;
        if (actionMasked == 0) {
            this.animatingOnTouch = isAnimating();
            this.pressedCard = (Card) null;
            this.touchInside = false;
        }
        if (!isAnimating() && !this.animatingOnTouch) {
            // Reapplying states first clears a HOVER left on a card by an earlier event.
            if (this.selectionListener != null) {
                applyCardStates(false);
            }
            int action = event.getAction();
            int i = getChildCount() - 1;
            while (-1 < i) {
                View childAt = getChildAt(i);
                CardView touchedCard = (CardView) childAt;
                float x = event.getX();
                float y = event.getY();
                int clipleft = touchedCard.getLeft();
                int cliptop = touchedCard.getTop();
                boolean inRect = x >= clipleft && x < touchedCard.getWidth() + clipleft && y >= cliptop && y < touchedCard.getHeight() + cliptop;
                if (!inRect) {
                    i--;
                    continue;
                }
                if (action == 0) {
                    this.pressedCard = touchedCard.getCard();
                    this.touchInside = true;
                } else if (touchedCard.getCard() != this.pressedCard) {
                    this.touchInside = false;
                }
                // Only selectable cards react: down and move hover them, and up triggers their
                // click listener; unselectable cards still stop the search.
                if (touchedCard.cardSelectable) {
                    if (action == 0 || action == 2) {
                        touchedCard.setState(CardView.State.HOVER);
                        result = true;
                    }
                    if (action == 1) {
                        touchedCard.performClick();
                        result = true;
                    }
                }
                break;
            }
            if (action == 1 || action == 3) {
                this.pressedCard = (Card) null;
                this.touchInside = true;
            }
            // Hover changes placement in onLayout, so a handled event requests layout.
            if (result) {
                requestLayout();
            }
            return result;
        }
        return true;
    }

    /**
     * Uses getX and getY, which include translation, and scales the size. Example: left 100,
     * translationX 20, width 50, scaleX 1.2 give left 120 and right 180.
     */
    public static Position getCardRect(View view) {
        int rectLeft = (int) view.getX();
        int rectTop = (int) view.getY();
        return new Position(rectLeft, rectTop, (int) (view.getX() + (view.getWidth() * view.getScaleX())), (int) (view.getY() + (view.getHeight() * view.getScaleY())));
    }

    /**
     * Moves each view from its snapshot rectangle at ratio 0 to its laid-out rectangle at ratio 1.
     * Translation is the gap times 1 minus ratio; scale runs from the width or height ratio down
     * to 1, pivoted at the top-left corner. Example: snapshot left 40, laid-out left 100, ratio
     * 0.25 give translationX -45; snapshot width 60 over laid-out width 50 gives scaleX 1.2 at
     * ratio 0 and 1.1 at ratio 0.5.
     */
    public static final void interpolateCards(ArrayList list, ArrangementSnapshot arrangementSnapshot, ArrayList endCardOrder, ArrayList startRects, float ratio) {
        IntIterator it = Lists.indices(list).iterator();
        while (it.hasMore) {
            int index = it.nextInt();
            Position endRect = (Position) arrangementSnapshot.positions.get(((Number) endCardOrder.get(index)).intValue());
            Position currentRect = (Position) startRects.get(index);
            View view = (CardView) list.get(index);
            float leftInset = endRect.left - currentRect.left;
            float remaining = 1.0f - ratio;
            view.setTranslationX(leftInset * remaining);
            ((CardView) list.get(index)).setTranslationY((endRect.top - currentRect.top) * remaining);
            ((CardView) list.get(index)).setPivotX(0.0f);
            ((CardView) list.get(index)).setPivotY(0.0f);
            ((CardView) list.get(index)).setScaleX(((float) endRect.width / currentRect.width - 1.0f) * remaining + 1.0f);
            ((CardView) list.get(index)).setScaleY(((float) endRect.height / currentRect.height - 1.0f) * remaining + 1.0f);
        }
    }
}
