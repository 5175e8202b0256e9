package unnamed;

import android.view.View;

import com.briteren.android.bridge.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * BidPanel displays a panel of buttons for bidding in a bridge game.
 * It manages the level, suit, double, redouble and pass buttons and enables each one
 * according to the legal bids and the currently pending level or suit selection.
 */
public final class BidPanel extends ViewPanel {
    // Map from level button view ID to bid level (1..7).
    public static final Map<Integer, Integer> levelsByViewId;

    // Map from bid level (1..7) to the corresponding button view ID in the layout.
    public static final LinkedHashMap<Integer, Integer> viewIdsByLevel;

    // Map from suit button view ID to suit (SPADES, CLUBS, DIAMONDS, HEARTS, NOTRUMP).
    public static final Map<Integer, Suit2> suitsByViewId;

    // Map from suit to the corresponding button view ID.
    public static final LinkedHashMap<Suit2, Integer> viewIdsBySuit;

    public static final Set<Integer> levelViewIds;
    public static final Set<Integer> suitViewIds;

    // Map from the double, redouble and pass button view IDs to their bids.
    public static final Map<Integer, Bid> callsByViewId;

    public Integer pendingLevel;
    public Suit2 pendingSuit;
    public final SelectionGroup levelGrid;
    public final SelectionGroup suitGrid;

    static {
        // Kotlin mapOf keeps insertion order, so levels iterate 1..7. Every loop over these maps
        // and their inverses follows that order.
        Pair[] levelPairs = new Pair[7];
        levelPairs[0] = new Pair(R.id.bid_one, 1);
        levelPairs[1] = new Pair(R.id.bid_two, 2);
        levelPairs[2] = new Pair(R.id.bid_three, 3);
        levelPairs[3] = new Pair(R.id.bid_four, 4);
        levelPairs[4] = new Pair(R.id.bid_five, 5);
        levelPairs[5] = new Pair(R.id.bid_six, 6);
        levelPairs[6] = new Pair(R.id.bid_seven, 7);
        levelsByViewId = MapsKt.mapOf(levelPairs);

        // invert the map of viewId->level to level->viewId
        Set<Map.Entry<Integer, Integer>> levelEntries = levelsByViewId.entrySet();
        // With 7 entries the computed capacity is below 16, so the map is created with capacity
        // 16.
        int levelCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(levelEntries, 10));
        int minCapacity = 16;
        LinkedHashMap<Integer, Integer> levelMap =
                new LinkedHashMap<>(levelCapacity < 16 ? 16 : levelCapacity);
        for (Map.Entry<Integer, Integer> entry : levelEntries) {
            levelMap.put(entry.getValue(), entry.getKey());
        }
        viewIdsByLevel = levelMap;

        // Suits iterate in the order listed here: spades, clubs, diamonds, hearts, notrump.
        Pair[] suitPairs = new Pair[5];
        suitPairs[0] = new Pair(R.id.bid_spades, Suit2.SPADES);
        suitPairs[1] = new Pair(R.id.bid_clubs, Suit2.CLUBS);
        suitPairs[2] = new Pair(R.id.bid_diamonds, Suit2.DIAMONDS);
        suitPairs[3] = new Pair(R.id.bid_hearts, Suit2.HEARTS);
        suitPairs[4] = new Pair(R.id.bid_notrump, Suit2.NOTRUMP);
        suitsByViewId = MapsKt.mapOf(suitPairs);

        // invert the map of viewId->suit to suit->viewId
        Set<Map.Entry<Integer, Suit2>> suitEntries = suitsByViewId.entrySet();
        int suitCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(suitEntries, 10));
        LinkedHashMap<Suit2, Integer> suitMap =
                new LinkedHashMap<>(suitCapacity >= 16 ? suitCapacity : minCapacity);
        for (Map.Entry<Integer, Suit2> entry : suitEntries) {
            suitMap.put(entry.getValue(), entry.getKey());
        }
        viewIdsBySuit = suitMap;

        // These key sets are views of the maps above. Both grids and the click wiring see the same
        // order.
        levelViewIds = levelsByViewId.keySet();
        suitViewIds = suitsByViewId.keySet();

        Pair[] callPairs = new Pair[3];
        callPairs[0] = new Pair(R.id.bid_double, Bid.DOUBLE);
        callPairs[1] = new Pair(R.id.bid_redouble, Bid.REDOUBLE);
        callPairs[2] = new Pair(R.id.bid_pass, Bid.PASS);
        callsByViewId = MapsKt.mapOf(callPairs);
    }

    /**
     * Each button group shares one ClickDispatcher kind: 0 for all levels, 1 for all suits, 2 for
     * double, redouble and pass. A dispatcher receives the BidPanel itself, not a single bid.
     */
    public BidPanel(View rootView, GameEngine handSettings, Function1<Object, Object> listener) {
        super(rootView, handSettings, listener);
        this.levelGrid = new SelectionGroup(rootView, BidPanel.levelViewIds);
        this.suitGrid = new SelectionGroup(rootView, BidPanel.suitViewIds);

        for (int viewId : BidPanel.levelViewIds) {
            rootView.findViewById(viewId).setOnClickListener(new ClickDispatcher(this, (byte) 0));
        }

        for (int viewId : BidPanel.suitViewIds) {
            rootView.findViewById(viewId).setOnClickListener(new ClickDispatcher(this, (byte) 1));
        }

        ClickDispatcher clickDispatcher = new ClickDispatcher(this, (byte) 2);
        for (int viewId : BidPanel.callsByViewId.keySet()) {
            rootView.findViewById(viewId).setOnClickListener(clickDispatcher);
        }
    }

    /**
     * Only levels 1..7 have an entry. Any other level gets null, and unboxing null throws
     * NullPointerException.
     */
    public static int viewIdForLevel(int level) {
        return viewIdsByLevel.get(level);
    }

    /**
     * The pending selection is cleared before updating, because updateButtonStates reads
     * pendingLevel and pendingSuit. After a change, every button then reflects the full set of
     * legal bids.
     */
    @Override
    public final void onChanged(List changes) {
        Integer pl = this.pendingLevel;
        if (pl != null) {
            int v = viewIdForLevel(pl);
            this.levelGrid.clearSelection(v);
            this.pendingLevel = null;
        }

        Suit2 ps = this.pendingSuit;
        if (ps != null) {
            int v = viewIdsBySuit.get(ps);
            this.suitGrid.clearSelection(v);
            this.pendingSuit = null;
        }

        this.updateButtonStates();
    }

    // The user's call goes to the prompt's callback; the next state update clears the pending
    // level and suit (onChanged).
    public final void selectBid(Bid bid) {
        this.listener.invoke(bid);
    }

    // No complete call yet: the buttons follow the pending level or suit.
    public final void clearBid() {
        this.updateButtonStates();
    }

    /**
     * A button is enabled only while the panel is interactive and the bid it stands for is legal.
     * If the panel is not interactive, everything is disabled.
     */
    public final void updateButtonStates() {
        List legalBids = this.biddingState.promptBids;
        View rootView = this.rootView;
        for (Map.Entry<Integer, Bid> entry : callsByViewId.entrySet()) {
            View button = rootView.findViewById(entry.getKey());
            button.setEnabled(this.isInteractive() && legalBids.contains(entry.getValue()));
        }

        // Double and redouble occupy one place on screen, so only one of them is ever visible.
        // Redouble shows when it is legal; otherwise double shows, enabled or not.
        boolean redoubleLegal = legalBids.contains(Bid.REDOUBLE);
        rootView.findViewById(R.id.bid_double).setVisibility(!redoubleLegal ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.bid_redouble).setVisibility(redoubleLegal ? View.VISIBLE : View.GONE);

        legalBids = this.biddingState.promptBids;
        // A pending level takes precedence over a pending suit. With level 3 pending, the hearts
        // button is enabled only if 3 hearts is a legal bid.
        Integer pl = this.pendingLevel;
        if (pl != null) {
            int level = pl;
            for (Suit2 suit : suitsByViewId.values()) {
                boolean enabled = this.isInteractive() && legalBids.contains(BidCompanion.lookupBid(level, suit));
                rootView.findViewById(viewIdsBySuit.get(suit)).setEnabled(enabled);
            }
        } else {
            // This mirrors the pending-level case. With hearts pending, level 4 is enabled only if
            // 4 hearts is legal.
            Suit2 ps = this.pendingSuit;
            if (ps != null) {
                for (int level : levelsByViewId.values()) {
                    boolean enabled = this.isInteractive() && legalBids.contains(BidCompanion.lookupBid(level, ps));
                    rootView.findViewById(viewIdForLevel(level)).setEnabled(enabled);
                }
            } else {
                // With nothing pending, a suit or level stays enabled while any legal bid uses it.
                for (Suit2 suit : suitsByViewId.values()) {
                    boolean enabled = false;
                    if (this.isInteractive()) {
                        for (int level : levelsByViewId.values()) {
                            if (this.biddingState.promptBids.contains(BidCompanion.lookupBid(level, suit))) {
                                enabled = true;
                                break;
                            }
                        }
                    }
                    rootView.findViewById(viewIdsBySuit.get(suit)).setEnabled(enabled);
                }
                for (int level : levelsByViewId.values()) {
                    boolean enabled = false;
                    if (this.isInteractive()) {
                        for (Suit2 suit : suitsByViewId.values()) {
                            if (this.biddingState.promptBids.contains(BidCompanion.lookupBid(level, suit))) {
                                enabled = true;
                                break;
                            }
                        }
                    }
                    rootView.findViewById(viewIdForLevel(level)).setEnabled(enabled);
                }
            }
        }
    }
}
