/*
 * Holds eleven untyped fields that each constructor fills with a different set of objects, and
 * each method casts back only the fields it needs. The (qv, wa5) constructor, add2, restart and
 * drainFinished form a request queue: requests are numbered, tracked in a set and put on a cache
 * priority queue that one dr3 thread and four hr3 threads consume. sendRequest uses the fields
 * from the Context constructor to choose a loader, wrap its future with a timeout and optional
 * trace, and register a callback. The card-table constructor turns a HandChange into sorted before
 * and after hands, merged transfers between hands and, for each hand a transfer touches, pairs of
 * positions of cards that stay; pickCards and sortHands serve it.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.briteren.android.bridge.layout.BiddingReviewView;
import com.briteren.android.cards.layout.ColoredOutlinedSuitTextView;
import com.briteren.android.cards.layout.HandLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class Workspace {
    /**
     * Each field's type and meaning depend on the constructor that filled it; methods cast these
     * fields to fixed types, so calling a method on an instance built by a constructor that stored
     * other types can fail with ClassCastException.
     */
    public Object cacheDispatcher;
    public final Object waitingRequests;
    public final Object sequenceGenerator;
    public final Object currentRequests;
    public final Object cacheQueue;
    public Object finishedRequests;
    public final Object networkQueue;
    public final Object responseDelivery;
    public Object cache;
    public final Object networkDispatchers;
    public final Object network;

    /**
     * Builds an empty queue: the sequence counter starts at 0, the request set and both priority
     * queues are empty, and the four dispatcher slots stay null until restart fills them.
     */
    public Workspace(qv responseDelivery, wa5 network) {
        // kw2 is bound to a Handler on the main looper, whatever thread runs this constructor; it
        // is stored in cache and passed to every dispatcher thread by restart.
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        kw2 taskSource = new kw2(mainThreadHandler);

        this.sequenceGenerator = new AtomicInteger();
        this.currentRequests = new HashSet();
        this.cacheQueue = new PriorityBlockingQueue();
        this.networkQueue = new PriorityBlockingQueue();
        this.waitingRequests = new ArrayList();
        this.finishedRequests = new ArrayList();
        this.responseDelivery = responseDelivery;
        this.network = network;
        // The array length fixes how many hr3 threads restart starts: four.
        this.networkDispatchers = new hr3[4];
        this.cache = taskSource;
    }

    /**
     * Stores each argument unchanged; nothing is derived or checked.
     */
    public Workspace(ci5 adsIdentificationConfig, qh5 configuration, ru4 fs, uu4 cs, bg5 executor, zt4 scheduledExecutorService, rv4 constantRateLimiter, wu4 identificationConfig, uw4 storeFactory, pt4 listener, c45 configurationBuilder) {
        this.sequenceGenerator = adsIdentificationConfig;
        this.currentRequests = configuration;
        this.cacheQueue = fs;
        this.networkQueue = cs;
        this.responseDelivery = executor;
        this.network = scheduledExecutorService;
        this.networkDispatchers = constantRateLimiter;
        this.cacheDispatcher = identificationConfig;
        this.waitingRequests = storeFactory;
        this.finishedRequests = listener;
        this.cache = configurationBuilder;
    }

    /**
     * Keeps the objects sendRequest reads: context and tracer for traces, the fj4 executor for
     * callbacks, the scheduler for timeouts, the wr4 loader source, ca5 and the rl5 options. Only
     * cacheDispatcher and waitingRequests get new objects; cache is left null, yet sendRequest
     * reads it as a ci5.
     */
    public Workspace(Context context, lk5 tracer, fj4 executor, ScheduledExecutorService ses, wr4 obj, ca5 idfc, rl5 noDiskCache) {
        this.cacheDispatcher = new k56();
        this.waitingRequests = new AtomicBoolean();
        this.sequenceGenerator = context;
        this.currentRequests = tracer;
        this.cacheQueue = executor;
        this.networkQueue = ses;
        this.responseDelivery = obj;
        this.network = idfc;
        this.networkDispatchers = noDiskCache;
    }

    /**
     * Holds the lock on the finishedRequests list itself while checking it, and returns normally
     * only when that list is empty.
     */
    public final void drainFinished() {
        ArrayList listeners = (ArrayList) this.finishedRequests;
        synchronized (listeners) {
            Iterator iterator = listeners.iterator();
            if (iterator.hasNext()) {
                // No entry here can be handled, so any entry fails
                if (iterator.next() == null) {
                    // A null first entry ends in a NullPointerException from throw null; any other
                    // entry ends in the ClassCastException below.
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }

    /**
     * Picks a loader for config, builds a future, hands it to ca5 and attaches a callback that
     * runs on the fj4 executor.
     */
    public final void sendRequest(qh5 config) {
        bd1 future;
        selection: {
            // Loader choice and future wrapping run under this object's lock; the ca5 call and the
            // callback registration run after the lock is released.
            synchronized (this) {
                // Names in config.a are tried in order; the first loader that wr4 returns non-null
                // for config.b and whose a(cache, config) is true is used, and later names are not
                // looked up.
                Iterator names = config.a.iterator();
                k85 loader;
                do {
                    if (!names.hasNext()) {
                        // With no accepting loader, the future comes from ts4.I with a t55 of 3,
                        // and the timeout and trace steps are skipped.
                        future = ts4.I(new t55(3));
                        break selection;
                    }
                    String name = (String) names.next();
                    loader = ((wr4) this.responseDelivery).a(config.b, name);
                } while (loader == null || !loader.a((ci5) this.cache, config));

                bd1 loaded = loader.b((ci5) this.cache, config);
                // config.R is read as milliseconds; ts4.W runs the timer on the scheduler kept in
                // networkQueue.
                int timeout = config.R;
                ScheduledExecutorService scheduler = (ScheduledExecutorService) this.networkQueue;
                future = ts4.W(loaded, timeout, TimeUnit.MILLISECONDS, scheduler);
                i44 flag = m44.ya;
                // Tracing happens only when the m44.ya flag read through qw3.e.c is true; the
                // trace is built with 12 and config.E, and y07.d0 links it to the future and the
                // tracer.
                if ((Boolean) qw3.e.c.a(flag)) {
                    ik5 trace = ik5.f((Context) this.sequenceGenerator, 12);
                    trace.k(config.E);
                    trace.zza();
                    y07.d0(future, (lk5) this.currentRequests, trace, false);
                }
            }
        }

        rl5 options = (rl5) this.networkDispatchers;
        ((ca5) this.network).b((ci5) this.cache, config, future, options);
        ns4 callback = new ns4((byte) 6, this, config, false);
        fj4 executor = (fj4) this.cacheQueue;
        // The ns4 callback holds this workspace and config; w46 pairs it with the future, and it
        // runs on the fj4 executor kept in cacheQueue.
        future.a(new w46(future, callback, (byte) 0), executor);
    }

    /**
     * Replaces every dispatcher thread using fields from the (qv, wa5) constructor. On the first
     * call, cacheDispatcher and all slots are null, so the stop steps do nothing.
     */
    public final void restart() {
        dr3 previousCacheDispatcher = (dr3) this.cacheDispatcher;
        if (previousCacheDispatcher != null) {
            // d is set before interrupt, so the flag is already in place when the thread is
            // interrupted.
            previousCacheDispatcher.d = true;
            previousCacheDispatcher.interrupt();
        }

        hr3[] dispatchers = (hr3[]) this.networkDispatchers;
        int first = 0;

        int index;
        for (index = 0; index < dispatchers.length; ++index) {
            hr3 dispatcher = dispatchers[index];
            if (dispatcher != null) {
                dispatcher.d = true;
                dispatcher.interrupt();
            }
        }

        // The new dr3 gets both priority queues, and every hr3 below shares networkQueue,
        // responseDelivery and cache with it.
        dr3 cacheThread = new dr3((PriorityBlockingQueue) this.cacheQueue, (PriorityBlockingQueue) this.networkQueue, (qv) this.responseDelivery, (kw2) this.cache);
        this.cacheDispatcher = cacheThread;
        cacheThread.start();

        // The loop re-reads networkDispatchers on each pass; with the four slots from the
        // constructor, four hr3 threads are started, each stored in its slot before it starts.
        for (index = first; index < ((hr3[]) this.networkDispatchers).length; ++index) {
            hr3 networkThread = new hr3((PriorityBlockingQueue) this.networkQueue, (wa5) this.network, (qv) this.responseDelivery, (kw2) this.cache);
            ((hr3[]) this.networkDispatchers)[index] = networkThread;
            networkThread.start();
        }

    }

    /**
     * Registers a request: C points back to this workspace, the request joins currentRequests,
     * gets a number and is marked with "add-to-queue". If drainFinished throws, the request stays
     * in the set with its number but never reaches cacheQueue.
     */
    public final void add2(pr3 request) {
        request.C = this;
        HashSet requests = (HashSet) this.currentRequests;
        synchronized (requests) {
            requests.add(request);
        }

        // incrementAndGet makes numbers start at 1 and stay unique across threads; the number is
        // set before the request enters the priority queue.
        request.B = ((AtomicInteger) this.sequenceGenerator).incrementAndGet();
        request.a("add-to-queue");
        drainFinished();
        ((PriorityBlockingQueue) this.cacheQueue).add(request);
    }

    /**
     * Stores the given views in fields so they can be reached through this object; no view is
     * changed.
     */
    public Workspace(ConstraintLayout constraintLayout, ColoredOutlinedSuitTextView suitView, MaterialButtonToggleGroup toggleGroup, BiddingReviewView biddingReview, TextView textView, ColoredOutlinedSuitTextView secondSuitView, Button button, Button secondButton, MaterialButton materialButton, MaterialButton secondMaterialButton, TextView secondTextView, ColoredOutlinedSuitTextView thirdSuitView) {
        this.sequenceGenerator = suitView;
        this.networkQueue = toggleGroup;
        this.responseDelivery = biddingReview;
        this.network = textView;
        this.currentRequests = secondSuitView;
        this.cacheDispatcher = button;
        this.waitingRequests = secondButton;
        this.finishedRequests = materialButton;
        this.cache = secondMaterialButton;
        this.networkDispatchers = secondTextView;
        this.cacheQueue = thirdSuitView;
    }

    /**
     * Stores the given buttons and text views in fields; no view is changed.
     */
    public Workspace(ConstraintLayout constraintLayout, Button b1, Button b2, TextView t, TextView t2, ColoredOutlinedSuitTextView n, TextView t3, TextView t4, TextView t5, TextView t6, TextView t7, TextView t8) {
        this.cacheDispatcher = b1;
        this.waitingRequests = b2;
        this.network = t;
        this.networkDispatchers = t2;
        this.sequenceGenerator = n;
        this.currentRequests = t3;
        this.cacheQueue = t4;
        this.networkQueue = t5;
        this.responseDelivery = t6;
        this.finishedRequests = t7;
        this.cache = t8;
    }

    /**
     * Precomputes what showing a HandChange needs. Hands are numbered by their place in
     * cacheQueue; before hands go to cacheDispatcher and after hands to waitingRequests as sorted
     * Card2 lists; moves are matched to concrete cards and merged per pair of hands into
     * finishedRequests; cache maps each hand in a transfer to pairs of before and after positions
     * of cards that stay.
     */
    public Workspace(LinkedHashMap handLayouts, CardTable table, HandChange change) {
        // getClass makes a null table or change fail at once with a NullPointerException.
        table.getClass();
        change.getClass();
        this.sequenceGenerator = handLayouts;
        this.currentRequests = change;
        // The order of this list gives each hand its index, which every per-hand list below uses.
        this.cacheQueue = mz.A0(change.before.keySet());

        // Layout of each hand, in the order of the hand positions
        ArrayList layouts = new ArrayList<>(oz.c0((Iterable) this.cacheQueue, 10));
        Iterator positionIterator = ((Iterable) this.cacheQueue).iterator();
        while (positionIterator.hasNext()) {
            // Layouts are looked up per position with kg1.a0, so networkQueue lines up with
            // cacheQueue by index.
            layouts.add((HandLayout) kg1.a0((HandPosition) positionIterator.next(), (LinkedHashMap) this.sequenceGenerator));
        }
        this.networkQueue = layouts;

        ArrayList preservesOrder = new ArrayList<>(oz.c0(layouts, 10));
        int layoutCount = layouts.size();
        int layoutIndex = 0;
        while (layoutIndex < layoutCount) {
            Object layout = layouts.get(layoutIndex);
            layoutIndex++;
            preservesOrder.add(Boolean.valueOf(((HandLayout) layout).getPreservesCardOrder$cards()));
        }
        this.responseDelivery = preservesOrder;

        // Number of cards each hand receives at its front
        List positions = (List) this.cacheQueue;
        ArrayList frontCounts = new ArrayList<>(oz.c0(positions, 10));
        for (HandPosition position : (Iterable<HandPosition>) positions) {
            ArrayList moves = change.moves;
            ArrayList frontMoves = new ArrayList<>();
            int moveCount = moves.size();
            int moveIndex = 0;
            while (moveIndex < moveCount) {
                Object move = moves.get(moveIndex);
                moveIndex++;
                CardMove cardMove = (CardMove) move;
                // Example: two moves into this position at the front carrying 2 and 1 cards give a
                // count of 3; a move into it that isn't at the front adds nothing.
                if (cardMove.to.equals(position) && cardMove.atFront) {
                    frontMoves.add(move);
                }
            }
            int frontMoveCount = frontMoves.size();
            int count = 0;
            int frontIndex = 0;
            while (frontIndex < frontMoveCount) {
                Object move = frontMoves.get(frontIndex);
                frontIndex++;
                count += ((CardMove) move).toCards.size();
            }
            frontCounts.add(Integer.valueOf(count));
        }
        this.network = frontCounts;

        // A hand keeps its order afterwards if its layout preserves order or it receives cards at its front
        s51 indices = nz.k(positions);
        ArrayList keepsOrder = new ArrayList<>(oz.c0(indices, 10));
        Iterator indexIterator = indices.iterator();
        while (true) {
            t51 progression = (t51) indexIterator;
            boolean hasNext = progression.c;
            boolean keep = true;
            if (!hasNext) {
                break;
            }
            int index = progression.nextInt();
            // Example: a layout that doesn't preserve order and gets 0 front cards gives false, so
            // its after hand is sorted; the same layout getting 1 front card keeps its order.
            if (!(Boolean) preservesOrder.get(index) && ((Number) frontCounts.get(index)).intValue() <= 0) {
                keep = false;
            }
            keepsOrder.add(Boolean.valueOf(keep));
        }
        this.networkDispatchers = keepsOrder;

        ArrayList beforeHands = new ArrayList<>(oz.c0(positions, 10));
        for (HandPosition position : (Iterable<HandPosition>) positions) {
            beforeHands.add((List) kg1.a0(position, change.before));
        }
        // Before hands are sorted only where the layout doesn't preserve order; Card2 rank 1 marks
        // them, and rank 2 marks after hands.
        this.cacheDispatcher = sortHands(beforeHands, 1, preservesOrder);

        ArrayList afterHands = new ArrayList<>(oz.c0(positions, 10));
        for (HandPosition position : (Iterable<HandPosition>) positions) {
            afterHands.add((List) kg1.a0(position, change.after));
        }
        // Because any hand with front cards keeps its order, those cards stay at its start, so
        // taking the first frontCounts cards below gets them.
        this.waitingRequests = sortHands(afterHands, 2, keepsOrder);

        // Index of each hand position
        List positionList = (List) this.cacheQueue;
        positionList.getClass();
        c4 positionSource = new c4(positionList, (byte) 17);
        ue indexedPositions = new ue(positionSource, (byte) 1);
        int indexCapacity = kg1.c0(oz.c0(indexedPositions, 10));
        // The map starts with a capacity of at least 16.
        int handIndexCapacity = indexCapacity < 16 ? 16 : indexCapacity;
        Map handIndices = new LinkedHashMap<>(handIndexCapacity);
        Iterator indexedIterator = indexedPositions.iterator();
        while (true) {
            u41 indexing = (u41) indexedIterator;
            if (!indexing.c.hasNext()) {
                break;
            }
            t41 indexed = (t41) indexing.next();
            // Maps each position to its index, so a move's from and to positions can be turned
            // into hand indices.
            handIndices.put(indexed.b, indexed.a);
        }

        ArrayList sortedBefore = (ArrayList) this.cacheDispatcher;
        ArrayList remainingBefore = new ArrayList<>(oz.c0(sortedBefore, 10));
        int beforeCount = sortedBefore.size();
        int beforeIndex = 0;
        while (beforeIndex < beforeCount) {
            Object hand = sortedBefore.get(beforeIndex);
            beforeIndex++;
            // pickCards removes every card it returns from these lists, so each before card can be
            // matched by only one move.
            remainingBefore.add(mz.B0((List) hand));
        }

        // Cards placed at the front of each hand, and the cards after them
        ArrayList sortedAfter = (ArrayList) this.waitingRequests;
        ArrayList frontAfter = new ArrayList<>(oz.c0(sortedAfter, 10));
        int afterCount = sortedAfter.size();
        int frontHand = 0;
        int frontPosition = 0;
        while (frontPosition < afterCount) {
            Object hand = sortedAfter.get(frontPosition);
            frontPosition++;
            int nextHand = frontHand + 1;
            // The index starts at 0 and only grows, so this branch is reached only if it wraps
            // past Integer.MAX_VALUE.
            if (frontHand < 0) {
                nz.C();
                throw null;
            }
            List cards = (List) hand;
            List front = mz.y0(((Number) frontCounts.get(frontHand)).intValue(), cards);
            // new ArrayList copies the front cards, so removals by pickCards leave sortedAfter
            // unchanged.
            frontAfter.add(new ArrayList(front));
            frontHand = nextHand;
        }

        ArrayList restAfter = new ArrayList<>(oz.c0(sortedAfter, 10));
        int restCount = sortedAfter.size();
        int restHand = 0;
        int restPosition = 0;
        while (restPosition < restCount) {
            Object hand = sortedAfter.get(restPosition);
            restPosition++;
            int nextHand = restHand + 1;
            if (restHand < 0) {
                nz.C();
                throw null;
            }
            List cards = (List) hand;
            // Example: with a front count of 2 and an after hand of four cards, frontAfter gets
            // the first two and restAfter the last two.
            List rest = mz.h0(((Number) frontCounts.get(restHand)).intValue(), cards);
            restAfter.add(new ArrayList(rest));
            restHand = nextHand;
        }

        int handCount = layouts.size();
        // One empty list per hand; these collect the cards picked out of a hand and into a hand
        // across all moves.
        ArrayList takenFrom = new ArrayList<>(handCount);
        for (int hand = 0; hand < handCount; hand++) {
            takenFrom.add(new ArrayList());
        }
        int placedCount = layouts.size();
        ArrayList placedTo = new ArrayList<>(placedCount);
        for (int hand = 0; hand < placedCount; hand++) {
            placedTo.add(new ArrayList());
        }

        // Match every move to concrete cards in the hands it leaves and enters
        ArrayList moves = change.moves;
        ArrayList transfers = new ArrayList<>(oz.c0(moves, 10));
        int moveTotal = moves.size();
        int moveNumber = 0;
        while (moveNumber < moveTotal) {
            Object item = moves.get(moveNumber);
            moveNumber++;
            CardMove move = (CardMove) item;
            HandPosition from = move.from;
            boolean atFront = move.atFront;
            HandPosition to = move.to;
            int fromIndex = ((Number) kg1.a0(from, handIndices)).intValue();
            int toIndex = ((Number) kg1.a0(to, handIndices)).intValue();
            ArrayList removed = pickCards((List) remainingBefore.get(fromIndex), move.fromCards, move.from instanceof HiddenHandPosition);
            // Front moves draw from frontAfter and others from restAfter, so a card added at the
            // back never takes a front slot. A front move into a hidden hand still picks by the
            // exact rule.
            ArrayList placed = pickCards((List) (atFront ? frontAfter.get(toIndex) : restAfter.get(toIndex)), move.toCards,
                    !atFront && to instanceof HiddenHandPosition);
            ((List) takenFrom.get(fromIndex)).addAll(removed);
            ((List) placedTo.get(toIndex)).addAll(placed);
            RandomUtil random = CardSelection.random;
            // Card2 lists are turned back into positions within the sorted before and after hands,
            // and mz.F0 combines the two position lists into the transfer's cards.
            ArrayList fromPositions = CardSelection.positions((List) ((ArrayList) this.cacheDispatcher).get(fromIndex), removed);
            ArrayList cards = mz.F0(CardSelection.positions((List) ((ArrayList) this.waitingRequests).get(toIndex), placed), fromPositions);
            transfers.add(new HandTransfer(cards, fromIndex, toIndex));
        }

        // Merge the transfers between the same pair of hands
        LinkedHashMap grouped = new LinkedHashMap<>();
        int transferCount = transfers.size();
        int transferIndex = 0;
        while (transferIndex < transferCount) {
            Object item = transfers.get(transferIndex);
            transferIndex++;
            HandTransfer transfer = (HandTransfer) item;
            Integer fromHand = transfer.fromIndex;
            Integer toHand = transfer.toIndex;
            // Transfers with equal from and to keys share a group, and LinkedHashMap keeps
            // first-seen order. Example: moves 0→1, 2→1 and 0→1 give two transfers: 0→1 with the
            // cards of the first and third moves, then 2→1.
            sr1 key = new sr1(fromHand, toHand);
            Object group = grouped.get(key);
            if (group == null) {
                group = new ArrayList<>();
                grouped.put(key, group);
            }
            ((List) group).add(item);
        }
        int groupCount = grouped.size();
        ArrayList merged = new ArrayList<>(groupCount);
        for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
            sr1 key = (sr1) entry.getKey();
            Iterable value = (List) entry.getValue();
            int fromHand = ((Number) key.a).intValue();
            int toHand = ((Number) key.b).intValue();
            ArrayList cards = new ArrayList<>();
            for (HandTransfer transfer : (Iterable<HandTransfer>) value) {
                // sz.e0 appends each transfer's cards, in move order, to the merged list.
                sz.e0(transfer.cards, cards);
            }
            merged.add(new HandTransfer(cards, fromHand, toHand));
        }
        this.finishedRequests = merged;

        ArrayList involvedHands = new ArrayList<>();
        int mergedCount = merged.size();
        int mergedIndex = 0;
        while (mergedIndex < mergedCount) {
            Integer[] ends = new Integer[2];
            Object item = merged.get(mergedIndex);
            mergedIndex++;
            HandTransfer transfer = (HandTransfer) item;
            ends[0] = transfer.fromIndex;
            // Both ends of every merged transfer are listed; a hand can appear many times here
            // before mz.E0 is applied.
            ends[1] = transfer.toIndex;
            sz.e0(nz.s(ends), involvedHands);
        }

        // For each involved hand, pair the position before and after of every card that stays in it
        Iterable distinctHands = mz.E0(involvedHands);
        int stayCapacity = kg1.c0(oz.c0(distinctHands, 10));
        int stayingCapacity = stayCapacity >= 16 ? stayCapacity : 16;
        Map stayingCards = new LinkedHashMap<>(stayingCapacity);
        for (Object handKey : distinctHands) {
            int handNumber = ((Number) handKey).intValue();
            List beforeHand = (List) ((ArrayList) this.cacheDispatcher).get(handNumber);
            List taken = (List) takenFrom.get(handNumber);
            List afterHand = (List) ((ArrayList) this.waitingRequests).get(handNumber);
            List placed = (List) placedTo.get(handNumber);
            beforeHand.getClass();
            taken.getClass();
            afterHand.getClass();
            placed.getClass();
            s51 afterIndices = nz.k(afterHand);
            ArrayList unplaced = new ArrayList<>();
            Iterator afterIterator = afterIndices.iterator();
            while (true) {
                t51 afterProgression = (t51) afterIterator;
                if (!afterProgression.c) {
                    break;
                }
                Object afterIndex = afterProgression.next();
                // An after position is free when its card wasn't placed by any move.
                if (!placed.contains(afterHand.get(((Number) afterIndex).intValue()))) {
                    unplaced.add(afterIndex);
                }
            }
            ArrayList freeAfter = new ArrayList<>(unplaced);
            s51 beforeIndices = nz.k(beforeHand);
            ArrayList untaken = new ArrayList<>();
            Iterator beforeIterator = beforeIndices.iterator();
            while (true) {
                t51 beforeProgression = (t51) beforeIterator;
                if (!beforeProgression.c) {
                    break;
                }
                Object untakenIndex = beforeProgression.next();
                // A before position remains when its card wasn't taken by any move.
                if (!taken.contains(beforeHand.get(((Number) untakenIndex).intValue()))) {
                    untaken.add(untakenIndex);
                }
            }
            // Example: before [A,B,C] with B taken and after [C,A,D] with D placed gives untaken 0
            // and 2 and free 0 and 1; A pairs as (0,1), then C pairs as (2,0).
            ArrayList pairs = new ArrayList<>(oz.c0(untaken, 10));
            int untakenCount = untaken.size();
            int untakenPosition = 0;
            untakenLoop:
            while (untakenPosition < untakenCount) {
                Object untakenItem = untaken.get(untakenPosition);
                untakenPosition++;
                int beforePosition = ((Number) untakenItem).intValue();
                int freeCount = freeAfter.size();
                int freeIndex = 0;
                while (freeIndex < freeCount) {
                    Object freeItem = freeAfter.get(freeIndex);
                    freeIndex++;
                    Number afterPosition = (Number) freeItem;
                    // Cards are compared by identity of their Card, and the first free after
                    // position holding the same card wins.
                    if (((Card2) afterHand.get(afterPosition.intValue())).card == ((Card2) beforeHand.get(beforePosition)).card) {
                        int matched = afterPosition.intValue();
                        // remove(Integer) removes that value from freeAfter, not the element at
                        // that index, so each after position is used once.
                        freeAfter.remove(Integer.valueOf(matched));
                        pairs.add(new sr1(Integer.valueOf(beforePosition), Integer.valueOf(matched)));
                        continue untakenLoop;
                    }
                }
                // Each card that stays must reappear among the free after positions; otherwise the
                // constructor fails here.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            // Pairs are stored under the hand index taken from the transfers.
            stayingCards.put(handKey, pairs);
        }
        this.cache = stayingCards;
    }

    /**
     * For each card in list2, picks one Card2 from list, removes it from list and appends it to
     * the result, so results line up with list2 by index. The constructor passes true for isNs
     * when drawing from a hidden hand, except for front moves into it.
     */
    public static ArrayList pickCards(List list, List list2, boolean isNs) {
        final ArrayList arrayList = new ArrayList(oz.c0(list2, 10));
        for (Card card : (List<Card>) list2) {
            Card2 internal;
            if (!isNs) {
                // The same card, else any card back, else the first card
                final Iterator iterator = list.iterator();
                do {
                    if (!iterator.hasNext()) {
                        internal = null;
                        break;
                    }
                    final Card2 candidate = (Card2) iterator.next();
                    // A wanted card back never matches here, so it falls through to the card-back
                    // search.
                    if (!card.isCardBack() && candidate.card == card) {
                        internal = candidate;
                        break;
                    }
                } while (true);
                if (internal == null) {
                    // internal holds each non-back card while scanning but is reset to null when
                    // the list ends, so only a card back is kept; without one, mz.i0 supplies the
                    // card.
                    Iterator backIterator = list.iterator();
                    do {
                        boolean found;
                        if (backIterator.hasNext()) {
                            final Object candidate = backIterator.next();
                            if (((Card2) candidate).card.isCardBack()) {
                                internal = (Card2) candidate;
                                found = true;
                            }
                            else {
                                internal = (Card2) candidate;
                                found = false;
                            }
                            if (found) {
                                break;
                            }
                            continue;
                        }
                        else {
                            internal = null;
                            break;
                        }
                    } while (true);
                    if (internal == null) {
                        internal = (Card2) mz.i0(list);
                    }
                }
            }
            else {
                // Exact matches, topped up at random with card backs or else with any other cards
                final List wanted = nz.r(card);
                final RandomUtil random = CardSelection.random;
                list.getClass();
                final ArrayList collection = new ArrayList();
                int missing = 0;
            matching:
                for (Card wantedCard : (List<Card>) wanted) {
                    if (wantedCard != Card.cardBack) {
                        for (Card2 candidate : (List<Card2>) list) {
                            if (wantedCard == candidate.card) {
                                collection.add(candidate);
                                continue matching;
                            }
                        }
                    }
                    missing++;
                }
                // Wanted cards with no exact match, and wanted card backs, are counted in missing
                // and then filled from the hand.
                if (missing > 0) {
                    final ArrayList backs = new ArrayList();
                    for (Card2 candidate : (List<Card2>) list) {
                        if (candidate.card == Card.cardBack) {
                            backs.add(candidate);
                        }
                    }
                    ArrayList chosen;
                    // Example: missing 1 and no card backs in list picks one random card from
                    // those not already matched.
                    if (backs.size() < missing) {
                        final ArrayList others = new ArrayList(list);
                        others.removeAll(collection);
                        chosen = random.pick(missing, others);
                    }
                    else {
                        chosen = random.pick(missing, backs);
                    }
                    collection.addAll(chosen);
                }
                // The Card2 to use is taken from the collected cards by mz.u0.
                internal = (Card2) mz.u0(collection);
            }
            // Removing the chosen card from list keeps a later wanted card from getting the same
            // Card2.
            list.remove(internal);
            arrayList.add(internal);
        }
        return arrayList;
    }

    /**
     * Wraps each card as a Card2 holding its hand index, original position and cardBackRank, then
     * keeps hand n as given when list2 holds true at n, else sorts it with that hand's layout
     * sorter. It reads networkQueue, so the layouts must be stored before the call, as the
     * constructor does; list2 needs an entry for every hand.
     */
    public final ArrayList sortHands(ArrayList list, int cardBackRank, ArrayList list2) {
        final ArrayList list3 = new ArrayList(oz.c0(list, 10));
        final Iterator iterator = list.iterator();
        int n = 0;
        while (iterator.hasNext()) {
            final int n2 = n + 1;
            if (n < 0) {
                nz.C();
                throw null;
            }
            final List list4 = (List) iterator.next();
            list4.getClass();
            final int size = list4.size();
            final ArrayList collection = new ArrayList(size);
            for (int i = 0; i < size; ++i) {
                // Card2 keeps the original index i, so a card's place before sorting is still
                // known afterwards.
                collection.add(new Card2((Card) list4.get(i), n, i, cardBackRank));
            }
            if ((Boolean) list2.get(n)) {
                list3.add(collection);
                n = n2;
            }
            else {
                final HandSorter handSorter = ((HandLayout) ((ArrayList) this.networkQueue).get(n)).getHandSorter();
                handSorter.getClass();
                final ArrayList list5 = new ArrayList(oz.c0(collection, 10));
                final Iterator iterator2 = collection.iterator();
                while (iterator2.hasNext()) {
                    list5.add(((Card2) iterator2.next()).card);
                }
                // A HandSorter that isn't a ConfiguredHandSorter fails here with
                // ClassCastException.
                final ConfiguredHandSorter sorter = (ConfiguredHandSorter) handSorter;
                // Sort keys are computed from this hand's plain cards, then a HandSortComparator
                // built on them orders the Card2 list through Card2Comparator.
                final CardSortKeys rf = new CardSortKeys(sorter, list5);
                final HandSortComparator comparator = new HandSortComparator(rf, sorter);
                list3.add(mz.w0(collection, new Card2Comparator(comparator, (byte) 0)));
                n = n2;
            }
        }
        return list3;
    }
}
