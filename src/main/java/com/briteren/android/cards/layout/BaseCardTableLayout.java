/*
 * Renders a card table from a TableRenderContext and animates cards between its hands, trick area
 * and kitty. applyRenderContext captures where each hand's cards sit and stores the new context
 * through setRenderContext, which rebuilds cardPresentation and seat visibility. It then builds
 * any pass-animation steps, seeds displayedHands, resets and refills every hand and animates cards
 * from the captured positions. displayedHands is shared state: it overrides the game-state hands
 * in refreshHands and is updated by every animateTransition. Each animation registers a
 * PendingAnimation in pendingCallbacks before it starts. onFinishInflate must run before any
 * render, and the subclass must be a BridgeCardTableLayout because several methods cast to it.
 */
package com.briteren.android.cards.layout;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.briteren.android.bridge.layout.BridgeCardTableLayout;
import com.briteren.bridge.ai.BridgeCppWrapper;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

import unnamed.Action;
import unnamed.AnimationPlan;
import unnamed.AppLogger;
import unnamed.AppPreferences;
import unnamed.BaseSettings;
import unnamed.Contract;
import unnamed.BridgeGameConfig;
import unnamed.Calculator;
import unnamed.Callback;
import unnamed.Card;
import unnamed.LayoutStepper;
import unnamed.CardEncoding;
import unnamed.AppFlags;
import unnamed.CardIndexEntry;
import unnamed.CardIndexFinder;
import unnamed.CardMapBuilder;
import unnamed.CardMapper;
import unnamed.CardMatcher;
import unnamed.CardMove;
import unnamed.CardMoveView;
import unnamed.CardPresentation;
import unnamed.DepartureEntry;
import unnamed.CardSelectionHandler;
import unnamed.CardSet;
import unnamed.Dimension;
import unnamed.CardTracker;
import unnamed.CollectionSizes;
import unnamed.CollectionUtils;
import unnamed.ConstantSupplier;
import unnamed.Contract;
import unnamed.CountdownRunner;
import unnamed.DealMode;
import unnamed.DelegatingRunnable;
import unnamed.DepartureAnimation;
import unnamed.DepartureDrawing;
import unnamed.Direction;
import unnamed.EmptyList;
import unnamed.EmptyMap;
import unnamed.EntryList;
import unnamed.GamePhase;
import unnamed.GameState;
import unnamed.RenderContext;
import unnamed.GameUiSettings;
import unnamed.PositionProvider;
import unnamed.HandCard;
import unnamed.ArrangementSnapshot;
import unnamed.TrumpLocationType;
import unnamed.HandSortConfig;
import unnamed.HandTransfer;
import unnamed.HandTransition;
import unnamed.HandVisibility;
import unnamed.HighlightPlayableType;
import unnamed.IntIterator;
import unnamed.IntRange;
import unnamed.KittyKey;
import unnamed.Lists;
import unnamed.PassStepRunnable;
import unnamed.PendingAnimation;
import unnamed.PlayCardIndicatorType;
import unnamed.PlayerCardViews;
import unnamed.PlayerIndexKey;
import unnamed.PlayerKey;
import unnamed.Position;
import unnamed.RangeUtil;
import unnamed.RankSortType;
import unnamed.TableRenderContext;
import unnamed.ResourceUtil;
import unnamed.ComputerSeatPosition;
import unnamed.SeatCards;
import unnamed.SeatCardsMath;
import unnamed.SeatDiff;
import unnamed.SeatLayout;
import unnamed.CardSelectionListener;
import unnamed.CardTableViews;
import unnamed.SequenceStep;
import unnamed.PreferenceWriter;
import unnamed.ShuffleComparator;
import unnamed.SoundEffect;
import unnamed.SoundManager;
import unnamed.Suit;
import unnamed.Suit2;
import unnamed.SuitSortType;
import unnamed.TransferComparator;
import unnamed.Transition;
import unnamed.TransitionFactory;
import unnamed.TransitionPair;
import unnamed.TransitionPlan;
import unnamed.Trick;
import unnamed.TrickCards;
import unnamed.TrickClickListener;
import unnamed.HighlightWinnerType;
import unnamed.TrickState;
import unnamed.CardDrawable;
import unnamed.ViewIdKey;
import unnamed.StringUtil;
import unnamed.Exhaustive;
import unnamed.Failures;

public abstract class BaseCardTableLayout extends ConstraintLayout {
    /**
     * Fallback seat returned by getMyPlayerIndex while no render context is set.
     */
    public static final int DEFAULT_PLAYER_INDEX = Direction.SOUTH.ordinal();
    /**
     * Ordered like the hand ids in onFinishInflate: north, east, south, west, north-west,
     * north-east.
     */
    public static final List TRUMP_CARD_IDS = Lists.asList(new Integer[]{com.briteren.android.bridge.R.id.trump_card_north,
            com.briteren.android.bridge.R.id.trump_card_east, com.briteren.android.bridge.R.id.trump_card_south,
            com.briteren.android.bridge.R.id.trump_card_west,
            com.briteren.android.bridge.R.id.trump_card_north_west,
            com.briteren.android.bridge.R.id.trump_card_north_east});
    // Restores the z-order of views raised for the shuffle animation.
    public Callback cancelAnimations;
    /**
     * Source for nearly every getter below. It is null until setRenderContext runs. Most getters
     * then log an error and return null, while getContract, getDealerIndex and getRoundIndex
     * return null quietly and getMyPlayerIndex falls back to DEFAULT_PLAYER_INDEX.
     */
    public TableRenderContext renderContext;
    /**
     * Assigned in onFinishInflate from the trick view id.
     */
    public TrickLayout trickLayout;
    /**
     * Hand views in screen-seat order, the order of ids in onFinishInflate with any missing ids
     * skipped; not player order. getHandLayoutsPlayerIndexOrdered maps player indices onto this
     * list.
     */
    public ArrayList handLayouts;
    /**
     * Cleared at the start of applyRenderContext. If it is true once onRendered has run, every
     * hand animates from its snapshot, including hands with no captured positions.
     */
    public boolean renderPending;
    // Set once bidding ends on a real contract: the table holds for a tap before play starts.
    public boolean waitForContinue;
    /**
     * Each animation entry point adds its PendingAnimation here before starting any card movement.
     */
    public final LinkedHashSet pendingCallbacks = new LinkedHashSet<>();
    /**
     * Pass-animation steps built by applyRenderContext; empty outside the passAnimate phase.
     */
    public List renderSteps = EmptyList.INSTANCE;
    /**
     * Cards per PlayerKey shown instead of the game-state hands. applyRenderContext sets it to the
     * first step's start hands, and animateTransition merges in each transition's end hands.
     */
    public Map displayedHands = EmptyMap.INSTANCE;
    /**
     * Rebuilt in setRenderContext from the options, contract and card encoding of the new context.
     */
    public CardPresentation cardPresentation = CardPresentation.DEFAULT;

    public BaseCardTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Maps each player index from 0 to numPlayers - 1 to its screen seat as seen from my player
     * index; a 4-player game yields four seats.
     */
    private final List<ComputerSeatPosition> getActiveScreenSeatPositions() {
        IntRange range = RangeUtil.until(0, getNumPlayers());
        ArrayList<ComputerSeatPosition> list = new ArrayList<>(CollectionSizes.sizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (true) {
            IntIterator intIterator = (IntIterator) iterator;
            if (!intIterator.hasMore) {
                return list;
            }
            int nextInt = intIterator.nextInt();
            list.add(getPlayerSeatLayout().seatAt(nextInt, getMyPlayerIndex(), 0));
        }
    }

    /**
     * The local is never read. The value comes from AppFlags.INSTANCE.
     */
    private final AppFlags getApplication() {
                return AppFlags.INSTANCE;
    }

    /**
     * Reads the options of the render context, so it needs one to be set.
     */
    private final int getNumPlayers() {
        return getGameOptions().numPlayers;
    }

    /**
     * Built fresh on every call from the current player count.
     */
    private final SeatLayout getPlayerSeatLayout() {
        return new SeatLayout(getNumPlayers());
    }

    // Animates dealt cards flying out from the side of the given player's hand.
    public static void animateShuffle(BaseCardTableLayout tableLayout, int playerIndex, List handLayouts,
            ArrayList startHands, ArrayList dealtCards, Runnable completion) {
        // One empty returned-card list per hand, so totalCards below equals the number of dealt
        // cards.
        int size = handLayouts.size();
        ArrayList returnedCards = new ArrayList<>(size);
        int index = 0;
        EmptyList emptyList;
        while (true) {
            emptyList = EmptyList.INSTANCE;
            if (index >= size) {
                break;
            }
            returnedCards.add(emptyList);
            index++;
        }
        int layoutCount = handLayouts.size();
        // Hands are hidden while they load their start cards, and selections are cleared so no
        // card is shown raised during the deal.
        for (int i = 0; i < layoutCount; i++) {
            HandLayout hand = (HandLayout) handLayouts.get(i);
            hand.setVisibility(View.INVISIBLE);
            hand.setCards((List) startHands.get(i), tableLayout.cardPresentation, false);
            if (!hand.getSelectedCards().isEmpty()) {
                hand.setSelectedCards(emptyList);
            }
        }
        // The deck's starting point depends on the screen direction of the dealing seat. Ordinal 0
        // is above the hand, 1 to its right, 2 below it, and any other value to its left, each 1.5
        // cards away from the edge. For a hand at left 100, top 200, width 300 with 60x90 cards,
        // ordinal 0 gives x = 100 + 150 - 30 = 220 and y = 200 - 90 - 45 = 65.
        int ordinal = tableLayout.getPlayerSeatLayout().seatAt(playerIndex, tableLayout.getMyPlayerIndex(), 0)
                .getDirection().ordinal();
        HandLayout handLayout = (HandLayout) handLayouts.get(playerIndex);
        Dimension cardSize = handLayout.getCardSize();
        int left = handLayout.getLeft();
        int top = handLayout.getTop();
        int right = handLayout.getRight();
        int bottom = handLayout.getBottom();
        int width = right - left;
        int height = bottom - top;
        int cardWidth;
        int cardHeight;
        Position startPosition = ordinal != 0
                ? ordinal != 1
                ? ordinal != 2 ? new Position(left - (cardWidth = cardSize.width) - cardWidth / 2, height / 2 + top - cardSize.height / 2, cardSize)
                : new Position(width / 2 + left - cardSize.width / 2, cardSize.height / 2 + bottom, cardSize)
                : new Position(cardSize.width / 2 + right, height / 2 + top - cardSize.height / 2, cardSize)
                : new Position(width / 2 + left - cardSize.width / 2, top - (cardHeight = cardSize.height) - cardHeight / 2, cardSize);
        // All hands become visible again now that they hold their start cards.
        for (HandLayout hand : (List<HandLayout>) handLayouts) {
            hand.setVisibility(View.VISIBLE);
        }
        // Any earlier z-order change is undone before this deal lowers views again.
        Callback cancel = tableLayout.cancelAnimations;
        if (cancel != null) {
            cancel.invoke();
        }
        tableLayout.cancelAnimations = null;
        HandLayout sourceLayout = (HandLayout) handLayouts.get(playerIndex);
        SequenceStep step = new SequenceStep((byte) 1);
        Iterable ancestors = SequencesKt.asIterable(sourceLayout == null ? SequencesKt.emptySequence()
                : SequencesKt.generateSequence(new ConstantSupplier(sourceLayout, (byte) 5).get(), (Function1) step));
        // Keeps the original translationZ of each lowered view. putIfAbsent keeps the first value
        // when several other hands lower the same view, and the Callback built from this map
        // restores the values.
        Map zOrders = new LinkedHashMap<>();
        ArrayList otherLayouts = new ArrayList<>();
        Iterator iterator = handLayouts.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if ((HandLayout) next != sourceLayout) {
                otherLayouts.add(next);
            }
        }
        int otherCount = otherLayouts.size();
        int otherIndex = 0;
        while (otherIndex < otherCount) {
            Object other = otherLayouts.get(otherIndex);
            otherIndex++;
            ViewParent parent;
            // Lower the source hand's ancestor below each other hand sharing the same parent.
            for (View view = (HandLayout) other; view.getParent() instanceof View; view = (View) parent) {
                Iterator ancestorIterator = ancestors.iterator();
                Object candidate;
                do {
                    if (!ancestorIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = ancestorIterator.next();
                } while (((View) candidate).getParent() != view.getParent());
                View sibling = (View) candidate;
                if (sibling != null) {
                    zOrders.putIfAbsent(sibling, sibling.getTranslationZ());
                    // min keeps the view at least one unit below the other hand and never raises
                    // it: z 4 against an other z of 2 becomes 1, while z 0 stays 0.
                    sibling.setZ(Math.min(sibling.getZ(), view.getZ() - 1.0F));
                    break;
                }
                parent = view.getParent();
            }
        }
        // Runs at the next shuffle or on detach from the window.
        tableLayout.cancelAnimations = new Callback(zOrders, (byte) 16);
        DelegatingRunnable delegating = new DelegatingRunnable(tableLayout, completion, (byte) 8);
        PendingAnimation pending = new PendingAnimation(tableLayout, delegating, (byte) 2);
        // Registered before any transition starts. completion runs through the DelegatingRunnable
        // once the pending animation fires.
        tableLayout.pendingCallbacks.add(pending);
        Map directions = TransitionFactory.DIRECTIONS;
        int sourceOrdinal = tableLayout.getPlayerSeatLayout().seatAt(playerIndex, tableLayout.getMyPlayerIndex(), 0)
                .getDirection().ordinal();
        int sourceRotation = TransitionFactory.ROTATIONS[sourceOrdinal];
        // The total deal time comes from the game speed preference.
        int duration = tableLayout.getAppPreferences().getGameSpeed(800, 200);
        int dealtSize = dealtCards.size();
        int dealtCount = 0;
        int dealtIndex = 0;
        while (dealtIndex < dealtSize) {
            Object o = dealtCards.get(dealtIndex);
            dealtIndex++;
            dealtCount += ((List) o).size();
        }
        int returnedSize = returnedCards.size();
        int returnedCount = 0;
        int returnedIndex = 0;
        while (returnedIndex < returnedSize) {
            Object o = returnedCards.get(returnedIndex);
            returnedIndex++;
            returnedCount += ((List) o).size();
        }
        int totalCards = returnedCount + dealtCount;
        // With no cards to move, completion fires at once. The shuffle sound still plays below.
        if (totalCards == 0) {
            pending.run();
        } else {
            // For each seat, finds where its dealt cards sit in the hand's card list. One
            // usedIndices set is shared between the dealt and returned lookups for that seat.
            ArrayList seatDiffs = new ArrayList<>(CollectionSizes.sizeOrDefault(handLayouts, 10));
            Iterator layoutIterator = handLayouts.iterator();
            int seat = 0;
            while (layoutIterator.hasNext()) {
                Object o = layoutIterator.next();
                int nextSeat = seat + 1;
                // seat only turns negative after int overflow; this throws instead of going on
                // with a wrong index.
                if (seat < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                List<Card> cards = ((HandLayout) o).getCards();
                List dealt = (List) dealtCards.get(seat);
                Iterable returned = (Iterable) returnedCards.get(seat);
                ArrayList returnedList = new ArrayList<>(CollectionSizes.sizeOrDefault(returned, 10));
                Iterator returnedIterator = returned.iterator();
                if (returnedIterator.hasNext()) {
                    throw Failures.unexpected(returnedIterator);
                }
                LinkedHashSet usedIndices = new LinkedHashSet<>();
                seatDiffs.add(new SeatDiff(CardIndexFinder.findIndices(cards, usedIndices, dealt),
                        CardIndexFinder.findIndices(cards, usedIndices, returnedList)));
                seat = nextSeat;
            }
            // One entry per dealt card, holding hand index, card index and hand size. After
            // sorting with ShuffleComparator, the position of an entry in the list sets its start
            // delay.
            ArrayList indexEntries = new ArrayList<>();
            int seatCount = handLayouts.size();
            for (int i = 0; i < seatCount; i++) {
                HandLayout hand = (HandLayout) handLayouts.get(i);
                ArrayList dealtIndices = ((SeatDiff) seatDiffs.get(i)).dealtIndices;
                int indexCount = dealtIndices.size();
                int j = 0;
                while (j < indexCount) {
                    Object o = dealtIndices.get(j);
                    j++;
                    int cardIndex = ((Number) o).intValue();
                    indexEntries.add(new CardIndexEntry(i, cardIndex, hand.getNumCards()));
                }
            }
            indexEntries.sort(new ShuffleComparator((byte) 3));
            // The last card starts at (n - 1) * 0.05 * cardTime and ends cardTime later, so the
            // whole deal lasts exactly duration. With duration 800 and 13 cards: 800 / 1.6 = 500
            // ms per card, a 25 ms step, and the last card starts at 300 and ends at 800. A single
            // card takes the full duration.
            double cardTime = duration / ((dealtCount - 1) * 0.05 + 1.0);
            int startDelayStep = (int) (cardTime * 0.05);
            int cardDuration = (int) cardTime;
            // Fires pending only after totalCards transitions have each reported back.
            CountdownRunner countdown = new CountdownRunner(totalCards, pending);
            int handCount = handLayouts.size();
            int handIndex = 0;
            while (handIndex < handCount) {
                HandLayout hand = (HandLayout) handLayouts.get(handIndex);
                Map handDirections = TransitionFactory.DIRECTIONS;
                int displayedCardDirection = hand.getDisplayedCardDirection();
                int handRotation = TransitionFactory.ROTATIONS[displayedCardDirection];
                PositionProvider animationHelper = hand.getAnimationHelper();
                Iterator returnedIterator = ((Iterable) returnedCards.get(handIndex)).iterator();
                if (!returnedIterator.hasNext()) {
                    handIndex++;
                    continue;
                }
                if (returnedIterator.next() == null) {
                    animationHelper.getHandAt(((Number) ((SeatDiff) seatDiffs.get(handIndex)).returnedIndices.get(0)).intValue(), false);
                    throw null;
                }
                AppLogger.unsupported();
                return;
            }
            // Each dealt card flies from startPosition with the dealer's rotation to its slot in
            // the target hand, turning to that hand's displayed rotation, and is delayed by its
            // place in the sorted order.
            for (int i = 0; i < dealtCount; i++) {
                int targetHand = ((CardIndexEntry) indexEntries.get(i)).handIndex;
                int cardIndex = ((CardIndexEntry) indexEntries.get(i)).cardIndex;
                HandLayout hand = (HandLayout) handLayouts.get(targetHand);
                int displayedCardDirection = hand.getDisplayedCardDirection();
                int targetRotation = TransitionFactory.ROTATIONS[displayedCardDirection];
                Position targetPosition = hand.getAnimationHelper().getHandAt(cardIndex, false);
                View view = hand.getCardView(cardIndex);
                Transition transition = new Transition();
                transition.fromRotation = sourceRotation;
                transition.toRotation = targetRotation;
                transition.fromPosition = startPosition;
                transition.toPosition = targetPosition;
                transition.finalPosition = targetPosition;
                transition.endRotation = targetRotation;
                transition.duration = cardDuration;
                transition.startDelay = startDelayStep * i;
                transition.start(view, countdown);
            }
        }
        tableLayout.playSound(SoundEffect.SHUFFLE_SOUND);
    }

    // Plays the pass transitions one after another, then runs the callback.
    public static final void animatePassStep(int stepIndex, Runnable callback, BaseCardTableLayout tableLayout,
            List steps) {
        // Ends the chain: once stepIndex reaches the list size, callback runs with no sound. An
        // empty list at index 0 completes at once.
        if (stepIndex == steps.size()) {
            callback.run();
            return;
        }
        tableLayout.playSound(SoundEffect.PASS_CARDS_SOUND);
        // PassStepRunnable is the completion of this step and holds the index, callback, table and
        // steps.
        tableLayout.animateTransition((HandTransition) steps.get(stepIndex),
                new PassStepRunnable(stepIndex, callback, tableLayout, steps),
                tableLayout.getAppPreferences().getGameSpeed(500, 200));
    }

    /**
     * Pairs list entry i with PlayerIndexKey(i) in list order. Example: [[A], [B]] becomes {player
     * 0: [A], player 1: [B]}. The overflow check only triggers when the counter wraps past
     * Integer.MAX_VALUE.
     */
    public static final Map indexedMap(ArrayList list) {
        ArrayList pairs = new ArrayList<>(CollectionSizes.sizeOrDefault(list, 10));
        int size = list.size();
        int i = 0;
        int position = 0;
        while (position < size) {
            Object o = list.get(position);
            position++;
            int next = i + 1;
            if (i < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            List hand = (List) o;
            PlayerIndexKey key = new PlayerIndexKey(i);
            pairs.add(new CardDrawable(key, hand));
            i = next;
        }
        return CardMapBuilder.toMap((CardDrawable[]) pairs.toArray(new CardDrawable[0]));
    }

    /**
     * True exactly when the UI settings show all hands. It decides whether passes and hidden hands
     * show their faces.
     */
    public final boolean isAnimationEnabled() {
        return getGameUiSettings().showsAllHands();
    }

    public abstract boolean isSeatingRotated();

    /**
     * A missing sound manager throws through throwUninitialized rather than skipping the sound.
     */
    public final void playSound(SoundEffect soundEffect) {
        SoundManager soundManager = getApplication().soundManager;
        if (soundManager == null) {
            StringUtil.throwUninitialized("soundManager");
            throw null;
        }
        soundManager.play(soundEffect);
    }

    public final void refreshHands() {
        GamePhase phase = getGamePlayState().phase;
        TrickCards deal = getGamePlayState().currentDeal;
        boolean preserveKittyOrder = true;
        int noDeal;
        // noDeal is set when there is no current deal or the hand is in endHandAd or endHandEnd;
        // every seat then shows an empty hand.
        if (deal != null && phase != GamePhase.endHandAd && phase != GamePhase.endHandEnd) {
            noDeal = 0;
        } else {
            noDeal = 1;
        }
        GameState gamePlayState = getGamePlayState();
        BridgeCardTableLayout layout = (BridgeCardTableLayout) this;
        GamePhase currentPhase = gamePlayState.phase;
        // The main hand update is skipped during play initialisation, bid end, waiting for a
        // duplicate and score start or end. It is also skipped at the end of play, in end-hand
        // phases unless the showHandOver preference (default true) is on, and in score phases
        // other than scoreScore.
        if (currentPhase != GamePhase.playInitialize && currentPhase != GamePhase.bidEnd
                && currentPhase != GamePhase.waitForDuplicate && currentPhase != GamePhase.scoreStart
                && currentPhase != GamePhase.scoreEnd && currentPhase != GamePhase.playEndPlay
                && (currentPhase.getMain() != GamePhase.MainPhase.endHand
                || ((BaseCardTableLayout) layout).getAppPreferences().preferences.getBoolean("showHandOver", true))
                && (currentPhase.getMain() != GamePhase.MainPhase.score || currentPhase == GamePhase.scoreScore)) {
            // At endHandStart the full dealt hands of the current deal are shown.
            int endHandStart = phase == GamePhase.endHandStart ? 1 : 0;
            ArrayList hands;
            if (noDeal != 0) {
                Card defaultCard = GameState.DEFAULT_CARD;
                SeatCards emptyHands = new SeatCards(getNumPlayers());
                hands = HandVisibility.visibleHands(emptyHands, emptyHands, true);
            } else if (endHandStart != 0) {
                GameState state = getGamePlayState();
                Card defaultCard = GameState.DEFAULT_CARD;
                TrickCards currentDeal = state.currentDeal;
                SeatCards dealtHands = currentDeal.hands;
                hands = HandVisibility.visibleHands(dealtHands, dealtHands, true);
            } else {
                hands = getGamePlayState().handsFor(isAnimationEnabled());
            }
            ArrayList shownHands = new ArrayList<>(CollectionSizes.sizeOrDefault(hands, 10));
            int size = hands.size();
            int playerIndex = 0;
            int position = 0;
            while (position < size) {
                Object o = hands.get(position);
                position++;
                int next = playerIndex + 1;
                if (playerIndex < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                List hand = (List) o;
                // A displayedHands entry for this player wins over the game-state hand, so cards
                // mid-animation are not replaced.
                List displayed = (List) displayedHands.get(new PlayerIndexKey(playerIndex));
                if (displayed != null) {
                    hand = displayed;
                }
                shownHands.add(hand);
                playerIndex = next;
            }
            setHands(shownHands);
            if (getKittyHandLayout() != null) {
                if (noDeal == 0) {
                    getGameOptions();
                }
                List kittyCards = (List) displayedHands.get(KittyKey.INSTANCE);
                if (kittyCards == null) {
                    kittyCards = EmptyList.INSTANCE;
                }
                CardPresentation presentation = cardPresentation;
                HandLayout kittyHandLayout = getKittyHandLayout();
                // The kitty keeps its current order only if the layout preserves order and holds
                // the same cards with the same counts. [A, K] against [K, A] keeps the order; [A,
                // A] against [A] re-sorts.
                if (kittyHandLayout.getPreservesCardOrder$cards()) {
                    Multiset counts = HashMultiset.create(kittyCards);
                    List<Card> cards = kittyHandLayout.getCards();
                    if (!counts.equals(HashMultiset.create(cards))) {
                        preserveKittyOrder = false;
                    }
                } else {
                    preserveKittyOrder = false;
                }
                kittyHandLayout.setCards(preserveKittyOrder ? kittyHandLayout.getCards() : kittyCards, presentation,
                        preserveKittyOrder);
            }
        }
        // Hands keyed by view id are refreshed from displayedHands in every phase, outside the
        // phase check above.
        for (Map.Entry entry : (Set<Map.Entry>) displayedHands.entrySet()) {
            PlayerKey key = (PlayerKey) entry.getKey();
            List value = (List) entry.getValue();
            if (key instanceof ViewIdKey) {
                HandLayout handLayout = getHandLayoutFor(key);
                CardPresentation presentation = cardPresentation;
                handLayout.setCards(value, presentation, false);
            }
        }
    }

    public final void applyRenderContext(TableRenderContext context, Function0 onRendered) {
        // Cleared first so that only onRendered can set it again during this render.
        renderPending = false;
        Collection collection = handLayouts;
        List emptyList = EmptyList.INSTANCE;
        Collection layouts = collection == null ? emptyList : collection;
        HandLayout kittyHandLayout = getKittyHandLayout();
        ArrayList allLayouts = CollectionUtils.plus(layouts, kittyHandLayout != null ? Lists.listOf(kittyHandLayout) : emptyList);
        int capacity = CollectionSizes.sizeOrDefault(allLayouts, 10);
        // Captured before the context changes so each hand can later animate from where its cards
        // were.
        ArrayList snapshots = new ArrayList<>(capacity);
        int size = allLayouts.size();
        int i = 0;
        int active;
        while (true) {
            active = 1;
            if (i >= size) {
                break;
            }
            Object o = allLayouts.get(i);
            i++;
            snapshots.add(((HandLayout) o).captureAnimationState(true));
        }
        // Must come before the hand refreshes below because the getters they call read the new
        // context.
        setRenderContext(context);
        GameState state = context.gamePlayState;
        List steps;
        if (state != null) {
            TrickCards knownDeal = state.knownDeal;
            // Steps are only built in passAnimate. Moves are grouped by (from, to) pair in
            // first-seen order, and each group becomes one HandTransfer.
            if (state.phase != GamePhase.passAnimate) {
                steps = emptyList;
            } else {
                Iterable moves = state.passMoves;
                LinkedHashMap grouped = new LinkedHashMap<>();
                for (Object o : moves) {
                    CardMove move = (CardMove) o;
                    Integer fromPlayer = move.fromPlayer;
                    Integer toPlayer = move.toPlayer;
                    CardDrawable groupKey = new CardDrawable(fromPlayer, toPlayer);
                    Object group = grouped.get(groupKey);
                    if (group == null) {
                        group = new ArrayList<>();
                        grouped.put(groupKey, group);
                    }
                    ((List) group).add(o);
                }
                int groupCount = grouped.size();
                ArrayList transfers = new ArrayList<>(groupCount);
                for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
                    CardDrawable key = (CardDrawable) entry.getKey();
                    Iterable value = (List) entry.getValue();
                    int fromIndex = ((Number) key.first).intValue();
                    PlayerIndexKey fromKey = new PlayerIndexKey(fromIndex);
                    int toIndex = ((Number) key.second).intValue();
                    PlayerIndexKey toKey = new PlayerIndexKey(toIndex);
                    int cardCapacity = CollectionSizes.sizeOrDefault(value, 10);
                    ArrayList cards = new ArrayList<>(cardCapacity);
                    for (CardMove move : (Iterable<CardMove>) value) {
                        cards.add(move.card);
                    }
                    transfers.add(new HandTransfer(fromKey, toKey, cards, cards, false));
                }
                int transferCapacity = CollectionSizes.sizeOrDefault(transfers, 10);
                ArrayList visibleTransfers = new ArrayList<>(transferCapacity);
                int transferCount = transfers.size();
                int t = 0;
                while (t < transferCount) {
                    Object o = transfers.get(t);
                    t++;
                    HandTransfer transfer = (HandTransfer) o;
                    // Passes between other players show card backs unless all hands are open.
                    if (!isAnimationEnabled()) {
                        PlayerKey from = transfer.from;
                        int myPlayerIndex = getMyPlayerIndex();
                        if (!from.equals(new PlayerIndexKey(myPlayerIndex))) {
                            PlayerKey to = transfer.to;
                            int myPlayerIndex1 = getMyPlayerIndex();
                            if (!to.equals(new PlayerIndexKey(myPlayerIndex1))) {
                                Map directions = TransitionFactory.DIRECTIONS;
                                ArrayList hiddenCards = TransitionFactory.hiddenCards(transfer.fromCards.size());
                                transfer = HandTransfer.withCards(transfer, hiddenCards, hiddenCards);
                            }
                        }
                    }
                    visibleTransfers.add(transfer);
                }
                TrickCards before = state.dealBeforePass;
                SeatCards beforeHands = before.hands;
                TrickCards after = state.dealAfterPass;
                SeatCards afterHands = after.hands;
                SeatCards knownHands = knownDeal.hands;
                // Only cards in the known deal stay visible before and after the pass;
                // HandVisibility builds each shown hand from these.
                SeatCards visibleBefore = SeatCardsMath.intersect(beforeHands, knownHands);
                SeatCards visibleAfter = SeatCardsMath.intersect(afterHands, knownHands);
                Card defaultCard = GameState.DEFAULT_CARD;
                Map startHands = indexedMap(HandVisibility.visibleHands(beforeHands, visibleBefore, isAnimationEnabled()));
                Map endHands = indexedMap(HandVisibility.visibleHands(afterHands, visibleAfter, isAnimationEnabled()));
                steps = Lists.listOf(new HandTransition(startHands, endHands, visibleTransfers));
            }
        } else {
            // With no game state, steps stays null and the empty list is used below.
            steps = null;
        }
        if (steps != null) {
            emptyList = steps;
        }
        renderSteps = emptyList;
        HandTransition firstStep = (HandTransition) CollectionUtils.firstOrNull(emptyList);
        Map firstHands;
        if (firstStep != null) {
            firstHands = firstStep.startHands;
        } else {
            firstHands = null;
        }
        // With no steps this becomes empty, which drops overrides left from an earlier render.
        displayedHands = firstHands == null ? EmptyMap.INSTANCE : firstHands;
        ArrayList hands = handLayouts;
        int handCount = hands.size();
        int h = 0;
        while (h < handCount) {
            Object o = hands.get(h);
            h++;
            ((HandLayout) o).reset();
        }
        HandLayout kittyHandLayout1 = getKittyHandLayout();
        if (kittyHandLayout1 != null) {
            kittyHandLayout1.reset();
        }
        refreshCardCounter();
        refreshHands();
        updatePlayCardIndicator();
        BridgeCardTableLayout layout = (BridgeCardTableLayout) this;
        GamePhase phase = layout.getGamePlayState().phase;
        Contract contract = layout.getGamePlayState().contract;
        List tricksTaken = layout.getGamePlayState().tricksTaken;
        int gone = 8;
        // Tricks show only for a real contract that is not a pass-out, with a known trick count
        // and outside the end-hand phases. gone is View.GONE.
        if (contract != null && !StringUtil.areEqual(Contract.PASS_OUT, contract) && tricksTaken != null
                && phase != GamePhase.endHandStart && phase != GamePhase.endHandAd && phase != GamePhase.endHandEnd) {
            layout.setTricksTaken(tricksTaken);
        } else {
            layout.findViewById(com.briteren.android.bridge.R.id.table_info_tricks).setVisibility(View.GONE);
        }
        BaseSettings gameOptions = layout.getGameOptions();
        BridgeGameConfig config = (BridgeGameConfig) gameOptions;
        GamePhase phase2 = layout.getGamePlayState().phase;
        Contract contract2 = layout.getGamePlayState().contract;
        DealMode dealMode = config.gameType;
        DealMode biddingPractice = DealMode.BIDDING_PRACTICE;
        CardTableViews binding = layout.views;
        // The contract shows outside bidding practice when there is a contract and the hand is not
        // ending.
        if (dealMode != biddingPractice && contract2 != null && phase2 != GamePhase.endHandStart
                && phase2 != GamePhase.endHandAd && phase2 != GamePhase.endHandEnd) {
            binding.resultContractSectionView.showContract(null, contract2, null);
        } else {
            binding.resultContractSectionView.setVisibility(View.GONE);
        }
        View infoText = (TextView) layout.findViewById(com.briteren.android.bridge.R.id.center_information_text);
        infoText.setOnClickListener(null);
        infoText.setVisibility(View.GONE);
        layout.updateHighCardPointsDisplay();
        View secondarySection = binding.solutionContractSectionView;
        ImageView northArrow = binding.directionArrow;
        secondarySection.setVisibility(View.GONE);
        int bottomPlayerIndex = layout.getBottomPlayerIndex();
        int arrowResource;
        // The arrow follows the bottom player's index. Any index outside the four directions logs
        // an error and returns before the arrow, onRendered and every snapshot animation run.
        if (bottomPlayerIndex == Direction.NORTH.ordinal()) {
            arrowResource = com.briteren.android.bridge.R.drawable.north_down_arrow;
        } else if (bottomPlayerIndex == Direction.EAST.ordinal()) {
            arrowResource = com.briteren.android.bridge.R.drawable.north_right_arrow;
        } else if (bottomPlayerIndex == Direction.SOUTH.ordinal()) {
            arrowResource = com.briteren.android.bridge.R.drawable.north_up_arrow;
        } else {
            if (bottomPlayerIndex != Direction.WEST.ordinal()) {
                AppLogger.error("Invalid bottom player index " + bottomPlayerIndex);
                return;
            }
            arrowResource = com.briteren.android.bridge.R.drawable.north_left_arrow;
        }
        northArrow.setImageResource(arrowResource);
        int myPlayerIndex = layout.getMyPlayerIndex();
        Direction south = Direction.SOUTH;
        int rotatedSouth = myPlayerIndex == south.ordinal() && layout.isSeatingRotated() ? 1 : 0;
        int notSouth = layout.getMyPlayerIndex() != south.ordinal() ? 1 : 0;
        int playOrBid = phase2.getMain() != GamePhase.MainPhase.play && phase2.getMain() != GamePhase.MainPhase.bid ? 0 : active;
        northArrow.setVisibility(config.gameType != biddingPractice && playOrBid != 0 && (rotatedSouth != 0 || notSouth != 0) ? 0 : gone);
        // zipReversed puts the layout first and its snapshot second in each pair. Hands with
        // captured positions animate before onRendered runs.
        ArrayList pairs = CollectionUtils.zipReversed(snapshots, allLayouts);
        int pairCount = pairs.size();
        int p = 0;
        while (p < pairCount) {
            Object o = pairs.get(p);
            p++;
            CardDrawable pair = (CardDrawable) o;
            HandLayout handLayout = (HandLayout) pair.first;
            ArrangementSnapshot snapshot = (ArrangementSnapshot) pair.second;
            if ((snapshot != null ? snapshot.positions : null) != null) {
                handLayout.animateToArrangement(snapshot, getAppPreferences().getGameSpeed(250, 50));
            }
        }
        onRendered.invoke();
        // After onRendered the same pairs are animated again. Hands without captured positions are
        // skipped only while renderPending stays false.
        ArrayList pairs2 = CollectionUtils.zipReversed(snapshots, allLayouts);
        int pairCount2 = pairs2.size();
        int q = 0;
        while (q < pairCount2) {
            Object o = pairs2.get(q);
            q++;
            CardDrawable pair = (CardDrawable) o;
            HandLayout handLayout = (HandLayout) pair.first;
            ArrangementSnapshot snapshot = (ArrangementSnapshot) pair.second;
            if (!renderPending && (snapshot != null ? snapshot.positions : null) == null) {
                continue;
            }
            handLayout.animateToArrangement(snapshot, getAppPreferences().getGameSpeed(250, 50));
        }
    }

    /**
     * PlayerIndexKey maps through player order, KittyKey to the kitty view, and ViewIdKey to the
     * view with that id. A missing kitty logs an error and yields null.
     */
    public final HandLayout getHandLayoutFor(PlayerKey key) {
        if (key instanceof PlayerIndexKey) {
            return getHandLayout(((PlayerIndexKey) key).playerIndex);
        }
        if (StringUtil.areEqual(key, KittyKey.INSTANCE)) {
            HandLayout kittyHandLayout = getKittyHandLayout();
            if (kittyHandLayout != null) {
                return kittyHandLayout;
            }
            AppLogger.error("Required value was null.");
            return null;
        }
        if (key instanceof ViewIdKey) {
            View view = findViewById(((ViewIdKey) key).viewId);
            return (HandLayout) view;
        }
        Exhaustive.unreachable();
        return null;
    }

    public final void showTrick(Trick trick, boolean showIndicator) {
        // Rotation 2 when seating is rotated, 0 otherwise.
        int rotation = isSeatingRotated() ? 2 : 0;
        TrickLayout layout = trickLayout;
        TrickLayout.applyState(layout, calculateWinner(trick), getAppPreferences().getHighlightTrickWinnerType(), showIndicator,
                rotation, getMyPlayerIndex(), EmptyMap.INSTANCE, 64);
    }

    public abstract void updateGameSpecificUi();

    public final TrickState calculateWinner(Trick trick) {
        // Only a trick with cards and no winner asks the engine. It sends "cw|" plus the trick,
        // parses the reply as a Trick and takes its winner. The winner goes on a copy, so the
        // caller's trick is unchanged; empty or decided tricks pass through as they are.
        if (!trick.cards.isEmpty() && trick.winner == null) {
            Trick copy = trick.copy();
            Calculator calculator = getApplication().engines.forOptions(getGameOptions());
            if (trick.winner != null) {
                AppLogger.checkFailed("calculateWinner requires a trick without a winner");
                return null;
            }
            String command = "cw|" + trick;
            String result = ((BridgeCppWrapper) calculator.engine).sendCommand(command);
            copy.winner = new Trick(result).winner;
            trick = copy;
        }
        CardPresentation presentation = cardPresentation;
        AppFlags application = getApplication();
        BaseSettings gameOptions = getGameOptions();
        getContract();
        return new TrickState(trick, presentation);
    }

    public final void updatePlayableCardHighlight() {
        ArrayList list = handLayouts;
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object o = list.get(i);
            i++;
            HandLayout handLayout = (HandLayout) o;
            AppPreferences appPreferences = getAppPreferences();
            // Starts from the default value. A missing key writes the default. A stored value that
            // fails valueOf (an unknown name or null) is reset through PreferenceWriter, and the
            // default is kept because the assignment never happened.
            HighlightPlayableType highlightSetting = AppPreferences.highlightPlayableCards;
            SharedPreferences preferences = appPreferences.preferences;
            String defaultValue = highlightSetting.toString();
            try {
                if (preferences.getAll().containsKey("highlightPlayableCards")) {
                    String string = preferences.getString("highlightPlayableCards", null);
                    highlightSetting = HighlightPlayableType.valueOf(string);
                } else {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("highlightPlayableCards", defaultValue);
                    editor.apply();
                }
            } catch (Exception e) {
                PreferenceWriter.resetString(preferences, "highlightPlayableCards", defaultValue);
            }
            // YES dims unplayable cards, YES_ANIMATE dims them with animation, and NO turns
            // highlighting off.
            switch (highlightSetting) {
                case YES:
                    handLayout.setHighlightPlayableCardsType(HandLayout.HighlightPlayableCardsType.DIM_UNPLAYABLE_CARDS);
                    continue;
                case NO:
                    handLayout.setHighlightPlayableCardsType(HandLayout.HighlightPlayableCardsType.DISABLED);
                    continue;
                case YES_ANIMATE:
                    handLayout.setHighlightPlayableCardsType(HandLayout.HighlightPlayableCardsType.ANIMATE_DIM_UNPLAYABLE_CARDS);
                    continue;
                default:
                    Exhaustive.unreachable();
                    return;
            }
        }
    }

    public final void refreshAll() {
        // Only my own hand gets the hand display type from preferences.
        getHandLayout(getMyPlayerIndex()).setHandDisplayType(getAppPreferences().getHandDisplay());
        updatePlayableCardHighlight();
        updateGameSpecificUi();
        ((CardCounterView) findViewById(com.briteren.android.bridge.R.id.table_card_counter_view)).setVisibility(View.GONE);
        ((BridgeCardTableLayout) this).updateHighCardPointsDisplay();
    }

    public final void updatePlayCardIndicator() {
        GamePhase phase = getGamePlayState().phase;
        // Outside trick play and claim phases the trick area is cleared to an empty trick.
        if (phase != GamePhase.playPlayTrick && phase != GamePhase.playEndTrick && phase != GamePhase.playClaimChoice
                && phase != GamePhase.playClaimAccepted && phase != GamePhase.playClaimRejected) {
            clearTrick();
            return;
        }
        // With no current trick, nothing is drawn and the trick area is left as it was.
        Trick trick = getGamePlayState().currentTrick();
        if (trick != null) {
            AppPreferences appPreferences = getAppPreferences();
            PlayCardIndicatorType indicatorType = AppPreferences.playCardIndicatorType;
            SharedPreferences preferences = appPreferences.preferences;
            String defaultValue = indicatorType.toString();
            // Same read, write-default or reset pattern as the playable-card preference.
            try {
                if (preferences.getAll().containsKey("playCardIndicatorType")) {
                    String string = preferences.getString("playCardIndicatorType", null);
                    indicatorType = PlayCardIndicatorType.valueOf(string);
                } else {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("playCardIndicatorType", defaultValue);
                    editor.apply();
                }
            } catch (Exception e) {
                PreferenceWriter.resetString(preferences, "playCardIndicatorType", defaultValue);
            }
            boolean showIndicator = true;
            // HUMAN_ONLY matters only when not all players are shown. The indicator then shows on
            // my turn, or when the current player is in my partnership and my partnership
            // declares. With me at 0 and the current player at 2, 2 % 2 == 0 % 2 gives the same
            // partnership. No current player hides it.
            switch (indicatorType) {
                case ALL_PLAYERS:
                    break;
                case HUMAN_ONLY:
                    if (!getGameUiSettings().showsAllPlayers()) {
                        BaseCardTableLayout layout = (BridgeCardTableLayout) this;
                        Integer currentPlayer = layout.getGamePlayState().currentPlayer;
                        if (currentPlayer == null) {
                            showIndicator = false;
                            break;
                        }
                        int currentIndex = currentPlayer;
                        Contract contract = layout.getGamePlayState().contract;
                        int samePartnership = currentIndex % 2 == layout.getMyPlayerIndex() % 2 ? 1 : 0;
                        int declaringSide = contract.getPartnership().ordinal() == layout.getMyPlayerIndex() % 2 ? 1 : 0;
                        // Also shown when it is the dummy's turn and we are the declaring side.
                        if (layout.getMyPlayerIndex() != currentIndex && (declaringSide == 0 || samePartnership == 0)) {
                            showIndicator = false;
                        }
                    }
                    break;
                case NEVER:
                    showIndicator = false;
                    break;
                default:
                    Exhaustive.unreachable();
                    return;
            }
            showTrick(trick, showIndicator);
        }
    }

    public final void refreshCardCounter() {
        updatePlayableCardHighlight();
        updateGameSpecificUi();
        updatePlayCardIndicator();
        GameState gamePlayState = getGamePlayState();
        Integer turnPlayerIndex;
        // A turn indicator is set only when all players are shown and the phase is one of the
        // listed prompt phases. At most the hand of getTurnIndicatorPlayerIndex gets it.
        if (getGameUiSettings().showsAllPlayers()) {
            GamePhase phase = gamePlayState.phase;
            switch (phase) {
                case bidBid:
                case bidBidChoice:
                case bidBidExchangeCards:
                case bidChoiceBidChoice:
                case kittyExchange:
                case passPrompt:
                case passPass:
                case surrenderSurrender:
                case shootShoot:
                case discardDiscard:
                case stockDiscardDiscard:
                    turnPlayerIndex = getTurnIndicatorPlayerIndex();
                    break;
                default:
                    turnPlayerIndex = null;
                    break;
            }
        } else {
            turnPlayerIndex = null;
        }
        int numPlayers = getNumPlayers();
        boolean duplicateCards = false;
        int i = 0;
        while (true) {
            boolean visible = true;
            if (i >= numPlayers) {
                break;
            }
            HandLayout layout = getHandLayout(i);
            if (turnPlayerIndex == null || i != turnPlayerIndex.intValue()) {
                visible = false;
            }
            layout.setTurnIndicatorVisible(visible);
            i++;
        }
        CardCounterView counterView = (CardCounterView) findViewById(com.briteren.android.bridge.R.id.table_card_counter_view);
        GamePhase phase = getGamePlayState().phase;
        // Unlike updatePlayCardIndicator, this set of play phases also includes playStartTrick.
        int playing = phase != GamePhase.playPlayTrick && phase != GamePhase.playStartTrick && phase != GamePhase.playEndTrick
                && phase != GamePhase.playClaimChoice && phase != GamePhase.playClaimAccepted
                && phase != GamePhase.playClaimRejected ? 0 : 1;
        GameUiSettings gameUiSettings = getGameUiSettings();
        int showCounter;
        // The counter needs the showCardCounter preference (default false), the counter not
        // disabled in settings, and a play phase.
        if (gameUiSettings.settings.preferences.getBoolean("showCardCounter", false)
                && !gameUiSettings.isCardCounterDisabled() && playing != 0) {
            showCounter = 1;
        } else {
            showCounter = 0;
        }
        counterView.setVisibility(showCounter != 0 ? View.VISIBLE : View.GONE);
        if (showCounter != 0) {
            Calculator calculator = getApplication().engines.forOptions(getGameOptions());
            CardMapper adjustedMapper = calculator.cardMapper(getContract(), CardEncoding.CONTRACT_ADJUSTED);
            CardMapper originalMapper = calculator.cardMapper(null, CardEncoding.ORIGINAL);
            // Counts each unplayed card, meaning the remaining cards minus the current trick,
            // after mapping through the contract-adjusted encoding. Cards that map to null are not
            // counted.
            LinkedHashMap counts = new LinkedHashMap<>();
            CardTracker cardTracker = getGamePlayState().cardTracker;
            CardSet remaining = cardTracker.remainingHands.allCards();
            Trick trick = getGamePlayState().currentTrick();
            List trickCards = CollectionUtils.toList(trick.cards);
            CardSet unplayed = new CardSet(remaining);
            unplayed.removeAll(trickCards);
            Iterator iterator = unplayed.iterator();
            while (true) {
                Iterator cardIterator = iterator;
                if (!cardIterator.hasNext()) {
                    break;
                }
                Card mapped = adjustedMapper.map((Card) cardIterator.next());
                if (mapped != null) {
                    Integer count = (Integer) counts.get(mapped);
                    counts.put(mapped, (count != null ? count.intValue() : 0) + 1);
                }
            }
            // Every dealt card (hands, kitty and other cards) is mapped through the original
            // encoding. Meeting a mapped card already in the set marks duplicateCards.
            CardSet dealtCards = new CardSet();
            TrickCards deal = getGamePlayState().currentDeal;
            CardSet allDealt = deal.hands.allCards();
            allDealt.addCards(deal.kittyCards);
            allDealt.addAll(deal.otherCards);
            Iterator iterator1 = allDealt.iterator();
            while (true) {
                Iterator cardIterator = iterator1;
                if (!cardIterator.hasNext()) {
                    break;
                }
                Card mapped = originalMapper.map((Card) cardIterator.next());
                if (mapped != null) {
                    if (dealtCards.containsCard(mapped)) {
                        duplicateCards = true;
                    }
                    dealtCards.addCard(mapped);
                }
            }
            // The joker count comes from the mapped dealt set.
            counterView.updateCounts(counts, dealtCards.cardsInSuit(Suit.JOKERS).size(), duplicateCards, dealtCards);
        }
        ((BridgeCardTableLayout) this).updateHighCardPointsDisplay();
    }

    public AppPreferences getAppPreferences() {
                return Lists.getPreferences();
    }

    /**
     * Required value: logs an error and returns null without a context. setRenderContext calls
     * this right after assigning the context.
     */
    public CardEncoding getCardEncoding() {
        TableRenderContext context = renderContext;
        if (context != null) {
            return context.cardEncoding;
        }
        AppLogger.error("Required value was null.");
        return null;
    }

    public final CardPresentation getCardPresentation() {
        return cardPresentation;
    }

    public final Contract getContract() {
        TableRenderContext context = renderContext;
        if (context != null) {
            return context.contract;
        }
        return null;
    }

    public final Integer getDealerIndex() {
        TableRenderContext context = renderContext;
        if (context != null) {
            return context.dealerIndex;
        }
        return null;
    }

    public final BaseSettings getGameOptions() {
        TableRenderContext context = renderContext;
        if (context != null) {
            return context.gameOptions;
        }
        AppLogger.error("Required value was null.");
        return null;
    }

    public final GameState getGamePlayState() {
        TableRenderContext context = renderContext;
        GameState state;
        if (context != null) {
            state = context.gamePlayState;
        } else {
            state = null;
        }
        if (state != null) {
            return state;
        }
        AppLogger.error("Required value was null.");
        return null;
    }

    public final RenderContext getGameSpecificRenderContext() {
        TableRenderContext context = renderContext;
        if (context != null) {
            return context.gameSpecificRenderContext;
        }
        return null;
    }

    public GameUiSettings getGameUiSettings() {
        TableRenderContext context = renderContext;
        if (context != null) {
            return context.gameUiSettings;
        }
        AppLogger.error("Required value was null.");
        return null;
    }

    /**
     * Entry i is the layout at the screen-seat ordinal of player i, so this relies on handLayouts
     * following ComputerSeatPosition order. With rotated seating the list is shifted by two: for 4
     * players, entry 0 becomes the old entry 2.
     */
    public final List<HandLayout> getHandLayoutsPlayerIndexOrdered() {
        ArrayList arrayList = new ArrayList();
        int numPlayers = getNumPlayers();
        for (int i = 0; i < numPlayers; i++) {
            int ordinal = getPlayerSeatLayout().seatAt(i, getMyPlayerIndex(), 0).ordinal();
            ArrayList arrayList2 = this.handLayouts;
            arrayList.add((HandLayout) arrayList2.get(ordinal));
        }
        if (!isSeatingRotated()) {
            return arrayList;
        }
        ArrayList arrayList3 = new ArrayList();
        int numPlayers2 = getNumPlayers();
        for (int i2 = 0; i2 < numPlayers2; i2++) {
            arrayList3.add(arrayList.get((i2 + 2) % getNumPlayers()));
        }
        return arrayList3;
    }

    public final boolean getHasGamePlayState() {
        TableRenderContext context = renderContext;
        return (context != null ? context.gamePlayState : null) != null;
    }

    public final HandLayout getKittyHandLayout() {
        return (HandLayout) findViewById(com.briteren.android.bridge.R.id.kitty);
    }

    public final int getMyPlayerIndex() {
        TableRenderContext context = renderContext;
        if (context != null) {
            return context.myPlayerIndex;
        }
        return DEFAULT_PLAYER_INDEX;
    }

    public final Integer getRoundIndex() {
        TableRenderContext context = renderContext;
        if (context != null) {
            return context.roundIndex;
        }
        return null;
    }

    /**
     * Without a contract or trump suit, hands sort as notrump.
     */
    public Suit2 getSuitForHandSorting() {
        Contract contract = getContract();
        return (contract == null || contract.trumpSuit == null) ? Suit2.NOTRUMP : contract.trumpSuit;
    }

    /**
     * Logs an error and returns 0 when no context is set.
     */
    public final int getTurnIndicatorPlayerIndex() {
        TableRenderContext context = renderContext;
        if (context != null) {
            return context.turnIndicatorPlayerIndex;
        }
        AppLogger.error("Required value was null.");
        return 0;
    }

    public final void animateCardTransfer(HandLayout destination, HandLayout source, List destinationCards,
            List sourceCards, long durationMs, Runnable onComplete, boolean toDisplayed) {
        // The start map holds the source's current cards first, then the destination's.
        CardDrawable[] entries = new CardDrawable[2];
        PlayerKey sourceKey = getPlayerKeyForLayout(source);
        PlayerKey destinationKey = getPlayerKeyForLayout(destination);
        List<Card> sourceHand = source.getCards();
        entries[0] = new CardDrawable(sourceKey, sourceHand);
        List<Card> destinationHand = destination.getCards();
        entries[1] = new CardDrawable(destinationKey, destinationHand);
        Map startHands = CardMapBuilder.mapOf(entries);
        List transfers = Lists.listOf(new HandTransfer(sourceKey, destinationKey, sourceCards, destinationCards, toDisplayed));
        // endHands gets a mutable list per key, built from the start hands, which is then edited
        // below.
        Map endHands = new LinkedHashMap<>(CardMapBuilder.mapCapacity(startHands.size()));
        for (Map.Entry entry : (Set<Map.Entry>) startHands.entrySet()) {
            endHands.put(entry.getKey(), CollectionUtils.toMutableList((Collection) entry.getValue()));
        }
        for (HandTransfer transfer : (List<HandTransfer>) transfers) {
            List hand = (List) CardMapBuilder.getValue(transfer.from, endHands);
            for (Card card : (List<Card>) transfer.fromCards) {
                // Each sent card is removed by its index. An unknown card takes the first card
                // back instead: source [back, back, K] sending Q removes index 0. A card back sent
                // from a hand holding none removes index 0, and an empty hand throws.
                int indexOf = hand.indexOf(card);
                Card cardBack = Card.cardBack;
                int backIndex = hand.indexOf(cardBack);
                // Unknown cards are taken from the card backs in the hand.
                if (indexOf < 0) {
                    if (backIndex >= 0) {
                        indexOf = backIndex;
                    } else if (card == cardBack) {
                        indexOf = 0;
                    } else {
                        indexOf = -1;
                    }
                }
                if (indexOf < 0 || indexOf >= hand.size()) {
                    PlayerKey from = transfer.from;
                    String message = "Cannot send " + card + " from " + from;
                    throw new IllegalArgumentException(message.toString());
                }
                hand.remove(indexOf);
            }
        }
        // Received cards are appended in TransferComparator order.
        for (HandTransfer transfer : (List<HandTransfer>) CollectionUtils.sortedWith(transfers, new TransferComparator((byte) 5))) {
            ((List) CardMapBuilder.getValue(transfer.to, endHands)).addAll(transfer.toCards);
        }
        animateTransition(new HandTransition(startHands, endHands, transfers), onComplete, durationMs);
    }

    public final void animateTransition(HandTransition transition, Runnable onComplete, long durationMs) {
        // End hands are merged into displayedHands before anything moves, so any refreshHands
        // during the animation already shows the final cards.
        Map current = displayedHands;
        LinkedHashMap endHands = transition.endHands;
        AbstractMap merged = new LinkedHashMap<>(current);
        merged.putAll(endHands);
        displayedHands = merged;
        Iterable keys = transition.startHands.keySet();
        // Map capacity is at least 16.
        int capacity = CardMapBuilder.mapCapacity(CollectionSizes.sizeOrDefault(keys, 10));
        int mapSize = capacity < 16 ? 16 : capacity;
        LinkedHashMap layoutsByKey = new LinkedHashMap<>(mapSize);
        for (Object key : keys) {
            layoutsByKey.put(key, getHandLayoutFor((PlayerKey) key));
        }
        CardPresentation presentation = cardPresentation;
        AnimationPlan plan = new AnimationPlan(layoutsByKey, presentation, transition);
        PendingAnimation pending = new PendingAnimation(this, onComplete, (byte) 2);
        // Registered before planning; it runs at once when nothing moves, or after the last
        // TransitionPair ends.
        pendingCallbacks.add(pending);
        LinkedHashMap internalMoves = plan.internalMoves;
        List planKeys = plan.keys;
        ArrayList layouts = plan.handLayouts;
        int snapshotCapacity = CollectionSizes.sizeOrDefault(layouts, 10);
        ArrayList snapshots = new ArrayList<>(snapshotCapacity);
        int layoutCount = layouts.size();
        int l = 0;
        while (l < layoutCount) {
            Object o = layouts.get(l);
            l++;
            // Positions are captured before each layout is reset to its start cards below.
            snapshots.add(((HandLayout) o).captureAnimationState(false));
        }
        Iterator keyIterator = Lists.indices(planKeys).iterator();
        while (true) {
            IntIterator intIterator = (IntIterator) keyIterator;
            if (!intIterator.hasMore) {
                break;
            }
            int nextInt = intIterator.nextInt();
            HandLayout layout = (HandLayout) layouts.get(nextInt);
            LinkedHashMap startHands = plan.transition.startHands;
            layout.setCards((List) CardMapBuilder.getValue(planKeys.get(nextInt), startHands), presentation,
                    (Boolean) plan.startPreservesOrder.get(nextInt));
        }
        Set movedIndices = internalMoves.keySet();
        boolean empty = movedIndices.isEmpty();
        List animations = EmptyList.INSTANCE;
        // With no moved hands no card animates and the completion runs at once.
        if (!empty) {
            ArrayList startCards = plan.startCards;
            int startCapacity = CollectionSizes.sizeOrDefault(startCards, 10);
            ArrayList startPositions = new ArrayList<>(startCapacity);
            int startCount = startCards.size();
            int s = 0;
            int handIndex = 0;
            // Start positions per hand come from the snapshot when there is one, matched card by
            // card on displayed cards and shifted by the layout's origin into table coordinates.
            // Without a snapshot they are computed fresh, with selected cards raised.
            while (s < startCount) {
                Object o = startCards.get(s);
                s++;
                int nextHand = handIndex + 1;
                if (handIndex < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                Iterable handCards = (List) o;
                HandLayout layout = (HandLayout) layouts.get(handIndex);
                ArrangementSnapshot snapshot = (ArrangementSnapshot) snapshots.get(handIndex);
                List snapshotIndices;
                if (snapshot != null) {
                    List snapshotCards = snapshot.cards;
                    int presentedCapacity = CollectionSizes.sizeOrDefault(handCards, 10);
                    ArrayList presented = new ArrayList<>(presentedCapacity);
                    for (HandCard handCard : (Iterable<HandCard>) handCards) {
                        presented.add(presentation.toDisplayCard(handCard.card, false));
                    }
                    snapshotIndices = CardMatcher.matchIndices(snapshotCards, presented);
                } else {
                    snapshotIndices = null;
                }
                int cardCapacity = CollectionSizes.sizeOrDefault(handCards, 10);
                ArrayList cards = new ArrayList<>(cardCapacity);
                for (HandCard handCard : (Iterable<HandCard>) handCards) {
                    cards.add(handCard.card);
                }
                LayoutStepper helper = layout.createAnimationHelper(cards);
                int positionCapacity = CollectionSizes.sizeOrDefault(handCards, 10);
                ArrayList positions = new ArrayList<>(positionCapacity);
                int cardIndex = 0;
                for (Object o2 : handCards) {
                    int nextCard = cardIndex + 1;
                    if (cardIndex < 0) {
                        Lists.throwIndexOverflow();
                        throw null;
                    }
                    HandCard handCard = (HandCard) o2;
                    Position position;
                    if (snapshotIndices != null) {
                        position = ((Position) snapshot.positions.get(((Number) snapshotIndices.get(cardIndex)).intValue()))
                                .offset(layout.getLeft(), layout.getTop());
                    } else {
                        position = helper.getHandAt(cardIndex, layout.getSelectedCards().contains(handCard.card));
                    }
                    positions.add(position);
                    cardIndex = nextCard;
                }
                startPositions.add(positions);
                handIndex = nextHand;
            }
            int viewsCapacity = CardMapBuilder.mapCapacity(CollectionSizes.sizeOrDefault(movedIndices, 10));
            int viewsSize = viewsCapacity < 16 ? 16 : viewsCapacity;
            Map viewsByIndex = new LinkedHashMap<>(viewsSize);
            Iterator movedIterator = movedIndices.iterator();
            // Each moved hand switches to its end cards before its end positions and card views
            // are read, so the views belong to the final arrangement.
            while (movedIterator.hasNext()) {
                Object key = movedIterator.next();
                int intValue = ((Number) key).intValue();
                HandLayout layout = (HandLayout) layouts.get(intValue);
                Iterable endHandCards = (List) plan.endCards.get(intValue);
                int cardCapacity = CollectionSizes.sizeOrDefault(endHandCards, 10);
                ArrayList cards = new ArrayList<>(cardCapacity);
                for (HandCard handCard : (Iterable<HandCard>) endHandCards) {
                    cards.add(handCard.card);
                }
                layout.setCards(cards, presentation, (Boolean) plan.endPreservesOrder.get(intValue));
                if (!layout.getSelectedCards().isEmpty()) {
                    // animations is still the empty list here, so this clears the selection.
                    layout.setSelectedCards(animations);
                }
                LayoutStepper helper = layout.createAnimationHelper(cards);
                List fromPositions = (List) startPositions.get(intValue);
                IntRange range = Lists.indices(cards);
                int endCapacity = CollectionSizes.sizeOrDefault(range, 10);
                ArrayList endPositions = new ArrayList<>(endCapacity);
                Iterator rangeIterator = range.iterator();
                while (true) {
                    IntIterator intIterator = (IntIterator) rangeIterator;
                    if (!intIterator.hasMore) {
                        break;
                    }
                    endPositions.add(helper.getHandAt(intIterator.nextInt(), false));
                }
                IntRange range1 = Lists.indices(cards);
                int viewCapacity = CollectionSizes.sizeOrDefault(range1, 10);
                ArrayList views = new ArrayList<>(viewCapacity);
                Iterator rangeIterator1 = range1.iterator();
                while (true) {
                    IntIterator intIterator = (IntIterator) rangeIterator1;
                    if (!intIterator.hasMore) {
                        break;
                    }
                    views.add(layout.getCardView(intIterator.nextInt()));
                }
                viewsByIndex.put(key, new PlayerCardViews(layout, fromPositions, endPositions, views));
            }
            ArrayList transferPlans = plan.transfers;
            int transferCapacity = CollectionSizes.sizeOrDefault(transferPlans, 10);
            ArrayList transferAnimations = new ArrayList<>(transferCapacity);
            int transferCount = transferPlans.size();
            int t = 0;
            // In each pair, first is an index into the source's start positions and second an
            // index into the destination's end cards. The view that moves is the destination's
            // view, starting where the card sat in the source.
            while (t < transferCount) {
                Object o = transferPlans.get(t);
                t++;
                TransitionPlan transferPlan = (TransitionPlan) o;
                int fromIndex = transferPlan.fromIndex;
                ArrayList cardPairs = transferPlan.cardPairs;
                int toIndex = transferPlan.toIndex;
                PlayerCardViews fromViews = (PlayerCardViews) CardMapBuilder.getValue(fromIndex, viewsByIndex);
                PlayerCardViews toViews = (PlayerCardViews) CardMapBuilder.getValue(toIndex, viewsByIndex);
                int moveCapacity = CollectionSizes.sizeOrDefault(cardPairs, 10);
                ArrayList moves = new ArrayList<>(moveCapacity);
                int pairCount = cardPairs.size();
                int p = 0;
                while (p < pairCount) {
                    Object o2 = cardPairs.get(p);
                    p++;
                    CardDrawable pair = (CardDrawable) o2;
                    int fromCard = ((Number) pair.first).intValue();
                    int toCard = ((Number) pair.second).intValue();
                    View view = (View) toViews.views.get(toCard);
                    Position from = (Position) fromViews.startPositions.get(fromCard);
                    Position to = (Position) toViews.endPositions.get(toCard);
                    moves.add(new CardMoveView(view, from, to));
                }
                List removals;
                // Cards given from a player to the kitty leave a gap that the remaining cards close.
                if (planKeys.get(fromIndex) instanceof PlayerIndexKey && StringUtil.areEqual(planKeys.get(toIndex), KittyKey.INSTANCE)) {
                    int removalCapacity = CollectionSizes.sizeOrDefault(cardPairs, 10);
                    ArrayList removalList = new ArrayList<>(removalCapacity);
                    removals = removalList;
                    int pairCount2 = cardPairs.size();
                    int r = 0;
                    while (r < pairCount2) {
                        Object o2 = cardPairs.get(r);
                        r++;
                        CardDrawable pair = (CardDrawable) o2;
                        int fromCard = ((Number) pair.first).intValue();
                        int toCard = ((Number) pair.second).intValue();
                        Iterable fromMoves = (Iterable) CardMapBuilder.getValue(fromIndex, internalMoves);
                        ArrayList laterMoves = new ArrayList<>();
                        for (Object o3 : fromMoves) {
                            // Moves that start after the departing index are the cards that shift
                            // to close the gap. Removing index 1 from five cards shifts those from
                            // indices 2, 3 and 4.
                            if (((Number) ((CardDrawable) o3).first).intValue() > fromCard) {
                                laterMoves.add(o3);
                            }
                        }
                        int shiftedCapacity = CollectionSizes.sizeOrDefault(laterMoves, 10);
                        ArrayList shiftedViews = new ArrayList<>(shiftedCapacity);
                        int laterCount = laterMoves.size();
                        int m = 0;
                        while (m < laterCount) {
                            Object o3 = laterMoves.get(m);
                            m++;
                            CardDrawable laterMove = (CardDrawable) o3;
                            shiftedViews.add((View) fromViews.views.get(((Number) laterMove.second).intValue()));
                        }
                        View view = (View) toViews.views.get(toCard);
                        removalList.add(new DepartureEntry(view, fromCard, shiftedViews));
                    }
                } else {
                    removals = animations;
                }
                transferAnimations.add(new TransitionPair(fromViews, toViews, moves, removals));
            }
            // Cards reordering inside one hand use the same hand as source and target, with no
            // removals.
            int internalCapacity = CollectionSizes.sizeOrDefault(movedIndices, 10);
            ArrayList internalAnimations = new ArrayList<>(internalCapacity);
            Iterator movedIterator1 = movedIndices.iterator();
            while (movedIterator1.hasNext()) {
                int intValue = ((Number) movedIterator1.next()).intValue();
                PlayerCardViews views = (PlayerCardViews) CardMapBuilder.getValue(intValue, viewsByIndex);
                Iterable handMoves = (Iterable) CardMapBuilder.getValue(intValue, internalMoves);
                int moveCapacity = CollectionSizes.sizeOrDefault(handMoves, 10);
                ArrayList moves = new ArrayList<>(moveCapacity);
                for (CardDrawable pair : (Iterable<CardDrawable>) handMoves) {
                    int fromCard = ((Number) pair.first).intValue();
                    int toCard = ((Number) pair.second).intValue();
                    View view = (View) views.views.get(toCard);
                    Position from = (Position) views.startPositions.get(fromCard);
                    Position to = (Position) views.endPositions.get(toCard);
                    moves.add(new CardMoveView(view, from, to));
                }
                internalAnimations.add(new TransitionPair(views, views, moves, animations));
            }
            // Transfer animations are listed before the internal ones.
            animations = CollectionUtils.plus(transferAnimations, internalAnimations);
        }
        if (animations.isEmpty()) {
            pending.run();
            return;
        }
        int animationCount = animations.size();
        // One count per TransitionPair; a pair with no moves counts down at once.
        CountdownRunner countdown = new CountdownRunner(animationCount, pending);
        for (TransitionPair pair : (List<TransitionPair>) animations) {
            PlayerCardViews target = pair.target;
            PlayerCardViews source = pair.source;
            List removals = pair.removals;
            ArrayList moves = pair.moves;
            if (moves.isEmpty()) {
                countdown.run();
                continue;
            }
            DepartureAnimation departure;
            if (removals.isEmpty()) {
                departure = null;
            } else {
                DepartureDrawing sourceDrawing = source.layout.getDepartureDrawing$cards();
                DepartureDrawing targetDrawing = target.layout.getDepartureDrawing$cards();
                View sourceView = sourceDrawing.view;
                departure = new DepartureAnimation(sourceDrawing, targetDrawing, removals);
                // The pre-draw listener is added only when the source's animation list is still
                // empty, so one listener serves all departures on that view.
                if (sourceDrawing.animations.isEmpty()) {
                    sourceView.getViewTreeObserver().addOnPreDrawListener(sourceDrawing.preDrawListener);
                }
                sourceDrawing.animations = CollectionUtils.plusElement(sourceDrawing.animations, departure);
                for (DepartureEntry removal : (List<DepartureEntry>) departure.entries) {
                    targetDrawing.departing.put(removal.view, departure);
                }
                sourceView.invalidate();
                targetDrawing.view.invalidate();
            }
            int moveCount = moves.size();
            // After every move of this pair ends, this runs with the departure, which may be null,
            // and counts down the outer countdown.
            DelegatingRunnable onMovesDone = new DelegatingRunnable(departure, countdown, (byte) 17);
            CountdownRunner moveCountdown = new CountdownRunner(moveCount, onMovesDone);
            int moveTotal = moves.size();
            int mi = 0;
            while (mi < moveTotal) {
                Object o = moves.get(mi);
                mi++;
                CardMoveView move = (CardMoveView) o;
                int fromRotation = source.rotation;
                int toRotation = target.rotation;
                Position from = move.fromPosition;
                Position to = move.toPosition;
                Transition cardTransition = new Transition();
                cardTransition.fromRotation = fromRotation;
                cardTransition.toRotation = toRotation;
                cardTransition.fromPosition = from;
                cardTransition.toPosition = to;
                cardTransition.finalPosition = to;
                cardTransition.endRotation = toRotation;
                cardTransition.duration = durationMs;
                cardTransition.start(move.view, moveCountdown);
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Restores any z-order lowered by a shuffle before the view leaves the window.
        Callback cancel = cancelAnimations;
        if (cancel != null) {
            cancel.invoke();
        }
        cancelAnimations = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        trickLayout = (TrickLayout) findViewById(com.briteren.android.bridge.R.id.trick);
        // Ids absent from the inflated layout are skipped, which shortens handLayouts.
        Iterable handIds = Lists.asList(new Integer[]{com.briteren.android.bridge.R.id.north_hand,
                com.briteren.android.bridge.R.id.east_hand, com.briteren.android.bridge.R.id.south_hand,
                com.briteren.android.bridge.R.id.west_hand, com.briteren.android.bridge.R.id.north_west_hand,
                com.briteren.android.bridge.R.id.north_east_hand});
        ArrayList list = new ArrayList<>();
        for (Number number : (Iterable<Number>) handIds) {
            HandLayout handLayout = (HandLayout) findViewById(number.intValue());
            if (handLayout != null) {
                list.add(handLayout);
            }
        }
        handLayouts = list;
        BridgeCardTableLayout layout = (BridgeCardTableLayout) this;
        Resources resources = layout.getResources();
        // Each Direction ordinal indexes handLayouts directly, so the first four hand views must
        // exist.
        EntryList entries = Direction.getEntries();
        ArrayList directionLayouts = new ArrayList<>(CollectionSizes.sizeOrDefault(entries, 10));
        Iterator entryIterator = entries.iterator();
        while (entryIterator.hasNext()) {
            Direction direction = (Direction) entryIterator.next();
            int ordinal = direction.ordinal();
            ArrayList layouts = layout.handLayouts;
            HandLayout handLayout = (HandLayout) layouts.get(ordinal);
            directionLayouts.add(new CardDrawable(direction, handLayout));
        }
        // The trick view's height is scaled only when ResourceUtil returns a factor.
        Float scale = ResourceUtil.trickScale(resources, directionLayouts);
        if (scale != null) {
            float floatValue = scale;
            ViewGroup.LayoutParams layoutParams = layout.findViewById(com.briteren.android.bridge.R.id.trick)
                    .getLayoutParams();
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
            params.height = (int) (params.height * floatValue);
        }
        int i = 0;
        // Lets cards draw outside their hand's bounds during animations.
        setClipChildren(false);
        ArrayList layouts = handLayouts;
        int size = layouts.size();
        int h = 0;
        while (h < size) {
            Object o = layouts.get(h);
            h++;
            HandLayout handLayout = (HandLayout) o;
            // Every hand starts empty.
            handLayout.reset();
            handLayout.setCards(EmptyList.INSTANCE, handLayout.cardDisplayMode, false);
        }
        clearTrick();
        EntryList seatEntries = ComputerSeatPosition.getEntries();
        ArrayList seatLayouts = handLayouts;
        // This relies on the hand layouts matching ComputerSeatPosition entries one for one.
        ArrayList pairs = CollectionUtils.zipReversed(seatLayouts, seatEntries);
        int pairCount = pairs.size();
        while (i < pairCount) {
            Object o = pairs.get(i);
            i++;
            CardDrawable pair = (CardDrawable) o;
            ComputerSeatPosition position = (ComputerSeatPosition) pair.first;
            HandLayout handLayout = (HandLayout) pair.second;
            TrickLayout trick = trickLayout;
            trick.setSeatDirection(position, handLayout.getDirection());
        }
    }

    public final void animateTakeTrick(int winner, Runnable completionCallback) {
        playSound(SoundEffect.TAKE_TRICK_SOUND);
        HandLayout hand = getHandLayout(winner);
        int left = hand.getLeft();
        int top = hand.getTop();
        int right = hand.getRight();
        int bottom = hand.getBottom();
        // Cards fly to the centre of the winner's hand. For west it moves left by 22.5% of a card
        // width, for north up by 22.5% of a card height: a 100 px wide card shifts 22 px.
        int captureTrickLocationX = (left + right) / 2;
        int captureTrickLocationY = (top + bottom) / 2;
        Point captureTrickLocation = new Point(captureTrickLocationX, captureTrickLocationY);
        Direction direction = getScreenSeatPosition(winner).getDirection();
        if (direction == Direction.WEST) {
            int x = captureTrickLocationX - (int) (hand.getCardSize().width * 0.225);
            captureTrickLocation = new Point(x, captureTrickLocationY);
        }
        if (direction == Direction.NORTH) {
            int offset = (int) (hand.getCardSize().height * 0.225);
            int y = captureTrickLocation.y - offset;
            int x = captureTrickLocation.x;
            captureTrickLocation = new Point(x, y);
        }
        // DelegatingRunnable wraps the completion, and the PendingAnimation registered around it
        // runs after all seat animations end.
        int animationDuration = getAppPreferences().getGameSpeed(400, 100);
        DelegatingRunnable delegating = new DelegatingRunnable(this, completionCallback, (byte) 6);
        PendingAnimation pending = new PendingAnimation(this, delegating, (byte) 2);
        pendingCallbacks.add(pending);
        List<ComputerSeatPosition> activeScreenSeatPositions = getActiveScreenSeatPositions();
        int size = activeScreenSeatPositions.size();
        Runnable onFinished = pending;
        CountdownRunner countdown = new CountdownRunner(size, onFinished);
        for (ComputerSeatPosition position : activeScreenSeatPositions) {
            AnimationSet animationSet = new AnimationSet(true);
            TrickLayout trick = trickLayout;
            View cardView = trick.getCardView(position);
            Position bounds = getTrickSeatBounds(position);
            int boundsLeft = bounds.left;
            int boundsTop = bounds.top;
            int dx = captureTrickLocation.x - boundsLeft;
            int dy = captureTrickLocation.y - boundsTop;
            Point offset = new Point(dx, dy);
            Direction seatDirection = position.getDirection();
            Direction north = Direction.NORTH;
            int offsetY = offset.y;
            int offsetX = offset.x;
            // North and west trick cards get an extra pull of 0.3 * 0.45 of their height or width
            // toward the capture point.
            if (seatDirection == north) {
                offsetY -= (int) (cardView.getHeight() * 0.3F * 0.45);
            } else if (position.getDirection() == Direction.WEST) {
                offsetX -= (int) (cardView.getWidth() * 0.3F * 0.45);
            }
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0F, offsetX, 0.0F, offsetY);
            // ScaleAnimation without a pivot scales about the view's top-left, which matches the
            // translation measured from the bounds' top-left. Alpha drops to 0.5 during the second
            // half.
            animationSet.addAnimation(new ScaleAnimation(1.0F, 0.3F, 1.0F, 0.3F));
            animationSet.addAnimation(translateAnimation);
            Animation alphaAnimation = new AlphaAnimation(1.0F, 0.5F);
            alphaAnimation.setStartOffset((long) (animationDuration * 0.5));
            animationSet.addAnimation(alphaAnimation);
            animationSet.setDuration(animationDuration);
            animationSet.setInterpolator(new LinearInterpolator());
            // The countdown fires pending once every active seat's animation has ended.
            animationSet.setAnimationListener(countdown);
            cardView.startAnimation(animationSet);
        }
    }

    public final void clearSelection() {
        // Removes the trick tap listener, then clears selection in every player's hand.
        View view = trickLayout;
        view.setOnClickListener(null);
        Iterator iterator = RangeUtil.until(0, getNumPlayers()).iterator();
        while (true) {
            IntIterator intIterator = (IntIterator) iterator;
            if (!intIterator.hasMore) {
                return;
            }
            HandLayout hand = getHandLayout(intIterator.nextInt());
            hand.setSelectedCards(EmptyList.INSTANCE);
            hand.refreshCardStates(false);
        }
    }

    public final void clearTrick() {
        TableRenderContext context = renderContext;
        BaseSettings gameOptions;
        int numPlayers;
        // Without a context or options the empty trick is sized for four players.
        if (context != null && (gameOptions = context.gameOptions) != null) {
            numPlayers = gameOptions.numPlayers;
        } else {
            numPlayers = 4;
        }
        // Draws an empty notrump trick with winner highlight and indicator off.
        TrickState state = new TrickState(new Trick(numPlayers, 0, Suit2.NOTRUMP, false, false), cardPresentation);
        TrickLayout trick = trickLayout;
        TrickLayout.applyState(trick, state, HighlightWinnerType.DISABLED, false, 0, getMyPlayerIndex(), null, 96);
    }

    public final void setHands(List<? extends List<? extends Card>> list) {
        // Only the first list.size() players are updated; each player listed in the context's
        // hiddenPlayers gets an empty hand.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            HandLayout hand = getHandLayout(i);
            TableRenderContext context = renderContext;
            Set hiddenPlayers;
            if (context != null) {
                hiddenPlayers = context.hiddenPlayers;
            } else {
                hiddenPlayers = null;
            }
            if (hiddenPlayers == null) {
                hiddenPlayers = Collections.emptySet();
            }
            List cards = hiddenPlayers.contains(Integer.valueOf(i)) ? EmptyList.INSTANCE : list.get(i);
            CardPresentation presentation = cardPresentation;
            hand.setCards(cards, presentation, false);
        }
    }

    public final void setRenderContext(TableRenderContext context) {
        renderContext = context;
        // The context is assigned first because getCardEncoding reads it.
        cardPresentation = getApplication().createCardPresentation(context.gameOptions, context.contract, getCardEncoding());
        // handLayouts is null before onFinishInflate, so seat visibility is set only after
        // inflation.
        if (handLayouts != null) {
            Set activePositions = CollectionUtils.toSet(getActiveScreenSeatPositions());
            ArrayList list = handLayouts;
            Iterator iterator = Lists.indices(list).iterator();
            while (true) {
                IntIterator intIterator = (IntIterator) iterator;
                if (!intIterator.hasMore) {
                    return;
                }
                int nextInt = intIterator.nextInt();
                ComputerSeatPosition position = (ComputerSeatPosition) ComputerSeatPosition.getEntries().get(nextInt);
                // Unused corner seats collapse; other unused seats keep their space.
                int visibility = Lists.asList(new ComputerSeatPosition[]{ComputerSeatPosition.NORTH_WEST, ComputerSeatPosition.NORTH_EAST})
                        .contains(position) ? 8 : 4;
                ArrayList layouts = handLayouts;
                View view = (HandLayout) layouts.get(nextInt);
                // Active seats are always made visible (0), overriding the GONE (8) or INVISIBLE
                // (4) choice above.
                if (activePositions.contains(position)) {
                    visibility = 0;
                }
                view.setVisibility(visibility);
            }
        }
    }

    public final void setTrickOnClickListener(View.OnClickListener onClickListener) {
        View view = trickLayout;
        view.setOnClickListener(onClickListener);
    }

    public final void setupSortOrderOfHands(Suit2 strain) {
        Suit2 sortStrain = strain == null ? Suit2.NOTRUMP : strain;
        AppPreferences appPreferences = getAppPreferences();
        RankSortType rankSortType = AppPreferences.rankSortType;
        SharedPreferences preferences = appPreferences.preferences;
        String rankDefault = rankSortType.toString();
        // Same read, write-default or reset pattern as the other preference reads; suitSortType
        // defaults to DCHS.
        try {
            if (preferences.getAll().containsKey("rankSortType")) {
                String string = preferences.getString("rankSortType", null);
                rankSortType = RankSortType.valueOf(string);
            } else {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("rankSortType", rankDefault);
                editor.apply();
            }
        } catch (Exception e) {
            PreferenceWriter.resetString(preferences, "rankSortType", rankDefault);
        }
        SuitSortType suitSortType = SuitSortType.DCHS;
        String suitDefault = suitSortType.toString();
        try {
            if (preferences.getAll().containsKey("suitSortType")) {
                String string = preferences.getString("suitSortType", null);
                suitSortType = SuitSortType.valueOf(string);
            } else {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("suitSortType", suitDefault);
                editor.apply();
            }
        } catch (Exception e) {
            PreferenceWriter.resetString(preferences, "suitSortType", suitDefault);
        }
        TrumpLocationType sortOrder = appPreferences.getTrumpLocationType();
        Suit2 noTrump = Suit2.NOTRUMP;
        int i = 0;
        boolean alternateColors = preferences.getBoolean("handSortingAlternateRedAndBlackSuits", false);
        // One HandSortConfig is shared by every hand and the kitty.
        HandSortConfig sortType = new HandSortConfig(rankSortType, suitSortType, sortOrder, sortStrain, alternateColors);
        ArrayList list = handLayouts;
        int size = list.size();
        while (i < size) {
            Object o = list.get(i);
            i++;
            HandLayout hand = (HandLayout) o;
            hand.setHandSortType(sortType);
        }
        if (getKittyHandLayout() != null) {
            HandLayout kittyHandLayout = getKittyHandLayout();
            kittyHandLayout.setHandSortType(sortType);
        }
    }

    public final void enableCardSelection(int positionIndex, ArrayList playableCards, Action selectionCallback,
            CardSelectionListener selectionListener) {
        // Every other player's selection is cleared before the chosen hand is armed.
        Callback onSelectionDone = new Callback(this, (byte) 15);
        int numPlayers = getNumPlayers();
        for (int playerIndex = 0; playerIndex < numPlayers; playerIndex++) {
            if (playerIndex != positionIndex) {
                HandLayout currentHand = getHandLayout(playerIndex);
                currentHand.setSelectedCards(EmptyList.INSTANCE);
                currentHand.refreshCardStates(false);
            }
        }
        HandLayout selectedHand = getHandLayout(positionIndex);
        CardSelectionHandler handler = new CardSelectionHandler(this, selectedHand, selectionListener, (byte) 1);
        // touchHelper is cleared while dimming refreshes and set to onSelectionDone only
        // afterwards; one card may be selected from playableCards.
        selectedHand.touchHelper = null;
        selectedHand.selectionListener = handler;
        selectedHand.selectionCount = 1;
        selectedHand.playableCards = playableCards;
        selectedHand.refreshDimming();
        selectedHand.touchHelper = onSelectionDone;
        View view = trickLayout;
        // Tapping the trick area passes the chosen hand, playable cards, listener and callback to
        // TrickClickListener.
        view.setOnClickListener(new TrickClickListener(this, selectedHand, playableCards, selectionListener, selectionCallback));
    }

    public final void disableCardSelection() {
        View view = trickLayout;
        // Removes the trick tap listener and refreshes each player's card states with true.
        view.setOnClickListener(null);
        Iterator iterator = RangeUtil.until(0, getNumPlayers()).iterator();
        while (iterator.hasNext()) {
            getHandLayout(((IntIterator) iterator).nextInt()).refreshCardStates(true);
        }
    }

    public final HandLayout getHandLayout(int playerIndex) {
        // Rebuilds the full player-ordered list on every call.
        return getHandLayoutsPlayerIndexOrdered().get(playerIndex);
    }

    public final ComputerSeatPosition getScreenSeatPosition(int playerIndex) {
        HandLayout handLayout = getHandLayout(playerIndex);
        ArrayList arrayList = this.handLayouts;
        // Finds the player's layout by identity in screen order. Its index picks the matching
        // ComputerSeatPosition; no match fails a check and returns null.
        Iterator it = arrayList.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (((HandLayout) it.next()) == handLayout) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            return (ComputerSeatPosition) ComputerSeatPosition.getEntries().get(index);
        }
        AppLogger.checkFailed("Check failed.");
        return null;
    }

    public final Position getTrickSeatBounds(ComputerSeatPosition position) {
        TrickLayout trick = this.trickLayout;
        View view = trick.getCardView(position);
        // The card view's rectangle is moved into this layout's coordinates, then the view's own
        // translation is added on top.
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        offsetDescendantRectToMyCoords(view, rect);
        int translationX = (int) view.getTranslationX();
        int translationY = (int) view.getTranslationY();
        return new Position(rect.left + translationX, rect.top + translationY, rect.right + translationX, rect.bottom + translationY);
    }

    public final PlayerKey getPlayerKeyForLayout(HandLayout handLayout) {
        // A player hand maps to its player index, the kitty to KittyKey, and any other layout to
        // its view id.
        int indexOf = getHandLayoutsPlayerIndexOrdered().indexOf(handLayout);
        if (indexOf >= 0) {
            return new PlayerIndexKey(indexOf);
        }
        if (handLayout == getKittyHandLayout()) {
            return KittyKey.INSTANCE;
        }
        return new ViewIdKey(handLayout.getId());
    }
}
