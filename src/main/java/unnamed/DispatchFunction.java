/*
 * Runs one of five two-argument operations on the stored target, chosen by the kind byte. Kind 0
 * drives one seat's turn in a card game. It decides whether the seat is played through the
 * interactive fragment or by a computer player and obtains the move. For computer seats with a
 * view it paces and shows the move on the UI thread before returning it. Kind 1 fills a text view
 * with a player name. Kind 2 folds a coroutine-context element into a running count and checks
 * that emissions come from the expected job. The other kinds search a character sequence and
 * return an index paired with a match length. Any throwable is rethrown unchanged.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.briteren.android.cards.layout.PlayFragment;
import com.briteren.bridge.ai.BridgeCppWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class DispatchFunction implements SuspendFunction2 {
    /**
     * Selects the operation in invoke, and the type target must have depends on it:
     * PlayerDispatcher, PlayerNamesFragment, CheckedCollector, char[], or a List of strings for
     * any other value.
     */
    public final byte kind;
    public final Object target;
    public DispatchFunction(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        try {
            switch (this.kind) {
                // p1 is the seat number and p2 the game state; the result is the Move this seat
                // makes.
                case 0: {
                    PlayerDispatcher dispatcher = (PlayerDispatcher) this.target;
                    int intValue = (Integer) p1;
                    GameState state = (GameState) p2;
                    // Explicit null check: a null state fails here with NullPointerException
                    // before any dispatch work.
                    state.getClass();
                    GamePhase phase = state.phase;
                    // interactiveCheck is used as a Boolean supplier; when it reports false, the
                    // per-phase rules are skipped and only the fallback seat comparison below
                    // decides.
                    Supplier2 supplier2 = (Supplier2) dispatcher.interactiveCheck;
                    boolean interactive;
                    // The labelled blocks encode a three-way result. Breaking interactiveTurn
                    // makes the seat interactive, and breaking nonInteractive makes it
                    // computer-driven. Leaving the phase switch normally reaches the fallback
                    // comparison with interactiveSeat.
                    decision: {
                        nonInteractive: {
                            interactiveTurn: {
                                if ((Boolean) supplier2.invoke()) {
                                    int[] phaseMap = GamePhaseSwitchMap.$SwitchMap$unnamed$GamePhase;
                                    // Phases whose switch-map entry is 1 to 15 use the per-phase
                                    // rules; a phase left at 0 in the map takes the default branch
                                    // and falls through to the fallback.
                                    switch (phaseMap[phase.ordinal()]) {
                                        case 1:
                                        case 2:
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 13:
                                        case 14:
                                        case 15: {
                                            List list = state.history;
                                            Integer num = state.activeSeat;
                                            // The supplier is called a second time; if it now
                                            // returns false, no phase rule runs and control goes
                                            // straight to nonInteractive, so the fallback is not
                                            // consulted.
                                            if ((Boolean) supplier2.invoke()) {
                                                switch (phaseMap[phase.ordinal()]) {
                                                    case 1:
                                                        // Most phases treat the seat as interactive only
                                                        // when activeSeat is set and equals it; a null
                                                        // activeSeat makes the seat computer-driven.
                                                        if (num != null && intValue == num.intValue()) {
                                                            break interactiveTurn;
                                                        }
                                                        break;
                                                    case 2:
                                                        if (num != null && intValue == num.intValue()) {
                                                            break interactiveTurn;
                                                        }
                                                        break;
                                                    case 3:
                                                        if (num != null && intValue == num.intValue()) {
                                                            break interactiveTurn;
                                                        }
                                                        break;
                                                    case 4:
                                                        if (num != null && intValue == num.intValue()) {
                                                            break interactiveTurn;
                                                        }
                                                        break;
                                                    case 5:
                                                        if (num != null && intValue == num.intValue()) {
                                                            break interactiveTurn;
                                                        }
                                                        break;
                                                    case 6:
                                                        if (num != null && intValue == num.intValue()) {
                                                            break interactiveTurn;
                                                        }
                                                        break;
                                                    case 7:
                                                        // Phase 7 ignores the seat number: any pending
                                                        // action makes the call interactive for whichever
                                                        // seat is asked.
                                                        if (state.pendingAction != null) {
                                                            break interactiveTurn;
                                                        }
                                                        break;
                                                    case 8: {
                                                        // First seat that has items in the history, if any
                                                        Integer num2;
                                                        // An empty history gives no candidate seat, so phase
                                                        // 8 then ends computer-driven.
                                                        if (!list.isEmpty()) {
                                                            // Walks the seats from RangeUtils.until(0,
                                                            // playerCount) in order and stops at the first whose
                                                            // history items are non-empty; if none has any, the
                                                            // candidate is null. With four seats where only seat
                                                            // 2 has items, seat 2 is the one compared against.
                                                            Iterator it = RangeUtils.until(0,
                                                                    ((BridgeCppWrapper) ((EngineHolder) dispatcher.engine).wrapper).gameInfo().playerCount)
                                                                    .iterator();
                                                            while (true) {
                                                                IntRangeIterator seatIterator = (IntRangeIterator) it;
                                                                Object seat;
                                                                if (seatIterator.hasMore) {
                                                                    seat = seatIterator.next();
                                                                    if (SeatItems.forSeat(((Number) seat).intValue(), list).isEmpty()) {
                                                                        continue;
                                                                    }
                                                                } else {
                                                                    seat = null;
                                                                }
                                                                num2 = (Integer) seat;
                                                                break;
                                                            }
                                                        } else {
                                                            num2 = null;
                                                        }
                                                        if (num2 != null && intValue == num2.intValue()) {
                                                            break interactiveTurn;
                                                        }
                                                        break;
                                                    }
                                                    case 9:
                                                        if (num != null && intValue == num.intValue()) {
                                                            break interactiveTurn;
                                                        }
                                                        break;
                                                    case 10:
                                                        if (num != null && intValue == num.intValue()) {
                                                            break interactiveTurn;
                                                        }
                                                        break;
                                                    case 11:
                                                        if (num != null && intValue == num.intValue()) {
                                                            break interactiveTurn;
                                                        }
                                                        break;
                                                    case 12:
                                                        // Phase 12 is interactive for every seat.
                                                        break interactiveTurn;
                                                    case 13:
                                                        if (num != null && intValue == num.intValue()) {
                                                            break interactiveTurn;
                                                        }
                                                        break;
                                                    case 14:
                                                        if (num != null && intValue == num.intValue()) {
                                                            break interactiveTurn;
                                                        }
                                                        break;
                                                    case 15: {
                                                        VoteState votes = state.votes;
                                                        votes.getClass();
                                                        // Phase 15 is interactive for a seat whose vote
                                                        // status is still notVoted, whatever activeSeat
                                                        // holds.
                                                        if (votes.seatVotes.get(intValue) == VoteStatus.notVoted) {
                                                            break interactiveTurn;
                                                        }
                                                        break;
                                                    }
                                                    default:
                                                        break;
                                                }
                                            }
                                            // Reached after any phase rule that did not match, and
                                            // also when the second supplier call returned false.
                                            break nonInteractive;
                                        }
                                        default:
                                            break;
                                    }
                                }
                                // Fallback for a false first supplier call or an unmapped phase:
                                // interactive only when the seat equals
                                // dispatcher.interactiveSeat(state).
                                if (intValue != dispatcher.interactiveSeat(state)) {
                                    break nonInteractive;
                                }
                            }
                            interactive = true;
                            break decision;
                        }
                        interactive = false;
                    }

                    // Only computer-driven seats look up a view; when the lookup gives null, the
                    // UI pacing and display steps are skipped and the move is returned directly.
                    ComputerPlayerView playerView = null;
                    if (!interactive) {
                        playerView = (ComputerPlayerView) dispatcher.playerViews.get(intValue);
                    }

                    if (playerView != null) {
                        playerView.activity.runOnUiThread(new UiTask(playerView, (byte) 8));
                        // startTime is taken after the UI task is posted and is the base for the
                        // elapsed time that paces the move below.
                        playerView.startTime = System.currentTimeMillis();
                    }

                    Move move;
                    if (interactive) {
                        PlayFragment playFragment = (PlayFragment) dispatcher.fragment;
                        // The fragment is marked not busy before a MultiTaskRunnable carrying the
                        // state and seat is posted to the main looper. The move is then the result
                        // of pendingSignal.take(), and a null result fails the getClass check.
                        playFragment.gameRunnerBusy = false;
                        new Handler(Looper.getMainLooper()).post(new MultiTaskRunnable(playFragment, state, intValue, (byte) 4));
                        Object take = playFragment.pendingSignal.take();
                        take.getClass();
                        move = (Move) take;
                    } else {
                        // Computer seats get their move from the ComputerPlayer at the seat's
                        // index in players: chooseAction picks an action from the state and toMove
                        // turns it into a Move.
                        int localSeat = dispatcher.localSeat;
                        ArrayList players = (ArrayList) dispatcher.players;
                        if (intValue == localSeat) {
                            ComputerPlayer player = (ComputerPlayer) players.get(intValue);
                            player.getClass();
                            move = player.toMove(player.chooseAction(state));
                        } else {
                            ComputerPlayer player = (ComputerPlayer) players.get(intValue);
                            player.getClass();
                            move = player.toMove(player.chooseAction(state));
                        }
                    }

                    if (playerView != null) {
                        CountDownLatch latch = new CountDownLatch(1);
                        // Pacing applies only to moves that report think time or thinking display,
                        // or that are TimedMove; other moves are shown at once.
                        if (move.usesThinkTime() || move.showsThinking() || move instanceof TimedMove) {
                            long elapsed = System.currentTimeMillis() - playerView.startTime;
                            SettingsEntry setting = SettingsEntry.DEFAULT;
                            SharedPreferences preferences = AppSettings.getInstance().preferences;
                            // Wait for the longer of the configured minimum think time and the running average
                            long delay = (long) Math.max((double) (long) Math.max((preferences.contains("minimumComputerThinkTime")
                                    ? preferences.getInt("minimumComputerThinkTime", 0) * 4000L / 100L : 0L) - elapsed, 0.0),
                                    (double) (long) Math.max(ComputerPlayerView.averageThinkTime - elapsed, 0.0));
                            // Worked example: a stored minimumComputerThinkTime of 50 gives 50 ×
                            // 4000 / 100 = 2000 ms. With 600 ms elapsed and an average of 1500 ms,
                            // the delay is max(1400, 900) = 1400 ms. Without the preference the
                            // minimum is 0, and delays of 10 ms or less are not slept.
                            if (delay > 10L) {
                                Thread.sleep(delay);
                            }
                            // averageThinkTime is a shared static moving average that leans toward
                            // longer times: a slower move weighs 0.7 and a faster one 0.3. From an
                            // average of 1000 ms, 2000 ms elapsed gives 1700 and 500 ms gives 850.
                            // It uses elapsed measured before the sleep, so the pacing delay does
                            // not feed back into it.
                            long average = ComputerPlayerView.averageThinkTime;
                            double previous = average;
                            if (elapsed > average) {
                                ComputerPlayerView.averageThinkTime = (long) (elapsed * 0.7 + previous * 0.3);
                            } else {
                                ComputerPlayerView.averageThinkTime = (long) (elapsed * 0.3 + previous * 0.7);
                            }
                        }
                        // The move is shown on the UI thread; await holds this thread until the
                        // latch passed to ShowMoveTask reaches zero, so the move is returned only
                        // after that.
                        playerView.activity.runOnUiThread(new ShowMoveTask(playerView, latch, move));
                        latch.await();
                    }
                    return move;
                }
                // p1 is a TextView and p2 a seat position; both are null-checked before use.
                case 1: {
                    PlayerNamesFragment namesFragment = (PlayerNamesFragment) this.target;
                    TextView textView = (TextView) p1;
                    ComputerSeatPosition computerSeatPosition = (ComputerSeatPosition) p2;
                    textView.getClass();
                    computerSeatPosition.getClass();
                    // The name list comes from the fragment arguments under ARG_PLAYER_NAMES and
                    // is indexed by the position's ordinal, so it needs an entry for that ordinal;
                    // a missing list fails the null check.
                    List list = ((BaseFragment) namesFragment).requireArgs().getStringArrayList("ARG_PLAYER_NAMES");
                    list.getClass();
                    textView.setText((CharSequence) list.get(computerSeatPosition.ordinal()));
                    return UnitObject.INSTANCE;
                }
                // p1 is the running count and p2 the context element being folded; handler is the
                // element with the same key in the collector's own context, possibly null.
                case 2: {
                    CheckedCollector collector = (CheckedCollector) this.target;
                    int intValue2 = (Integer) p1;
                    BaseHandler interceptor = (BaseHandler) p2;
                    ContextKey key = interceptor.getKey();
                    BaseHandler handler = collector.collectContext.get(key);
                    // For the job element, the emitting job need not be the same instance as the
                    // expected one: it may be a descendant reached through scoped jobs.
                    if (key == JsBridge.jobKey) {
                        JobHandle expected = (JobHandle) handler;
                        JobHandle current = (JobHandle) interceptor;
                        JobHandle found = null;
                        // Climbs from the emitting job through the parents of ScopedJob instances.
                        // It stops at the expected job or at the first job that is not a
                        // ScopedJob. A null parent ends the walk with found left null.
                        while (current != null) {
                            if (current == expected || !(current instanceof ScopedJob)) {
                                found = current;
                                break;
                            }
                            ScopedJob scopedJob = (ScopedJob) current;
                            // The parent link is read with a volatile Unsafe read at
                            // JobRunner.parentOffset.
                            ParentLink parentLink = (ParentLink) UnsafeAccess.unsafe.getObjectVolatile(scopedJob, JobRunner.parentOffset);
                            if (parentLink != null) {
                                current = parentLink.getParent();
                                continue;
                            }
                            current = null;
                        }

                        // found differs from expected when the emission comes from a job outside
                        // the expected job's scoped chain, such as one started by another
                        // coroutine; that case throws IllegalStateException.
                        if (found != expected) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + found + ", expected child of " + expected + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                        }

                        // A null expected job adds nothing to the count, while a present one
                        // counts as one matched element.
                        if (expected != null) {
                            intValue2++;
                        }
                    } else if (interceptor != handler) {
                        intValue2 = Integer.MIN_VALUE;
                    } else {
                        intValue2++;
                    }
                    return Integer.valueOf(intValue2);
                }
                // Finds the first index at or after p2 of any character in the target array,
                // case-sensitively, and returns it paired with length 1, or null when none occurs.
                case 3: {
                    char[] cArr = (char[]) this.target;
                    CharSequence charSequence = (CharSequence) p1;
                    int intValue3 = (Integer) p2;
                    charSequence.getClass();
                    int index = StringUtils.indexOfAnyChar(charSequence, cArr, intValue3, false);
                    return index < 0 ? null : new CardDrawable(Integer.valueOf(index), 1);
                }
                // Finds the earliest index at or after p2 where one of the target strings starts,
                // and returns that index with the matched string's length, or null.
                default: {
                    List list2 = (List) this.target;
                    CharSequence charSequence2 = (CharSequence) p1;
                    int intValue4 = (Integer) p2;
                    charSequence2.getClass();
                    CardDrawable match;
                    search: {
                        // A single candidate uses StringUtils.indexOfString directly instead of
                        // the position-by-position scan.
                        if (list2.size() == 1) {
                            String str = (String) CollectionsUtil.singleElement(list2);
                            int index = StringUtils.indexOfString(charSequence2, str, intValue4, 4);
                            match = index < 0 ? null : new CardDrawable(Integer.valueOf(index), str);
                        } else {
                            // A negative start is clamped to 0; the scan then covers positions
                            // from the start through range.last.
                            intValue4 = intValue4 < 0 ? 0 : intValue4;
                            IntProgression2 range = new IntRange2(intValue4, charSequence2.length(), 1);
                            int last = range.last;
                            if (charSequence2 instanceof String) {
                                if (intValue4 <= last) {
                                    // At each position the list is tried in order and the first
                                    // string that matches wins, so earlier entries take precedence
                                    // at the same index. Example: text abcd, list [cd, bc], start
                                    // 0: nothing matches at 0, bc matches at 1, and the result is
                                    // index 1 with length 2.
                                    while (true) {
                                        Iterator it2 = list2.iterator();
                                        Object obj3 = null;

                                        while (it2.hasNext()) {
                                            Object next2 = it2.next();
                                            String str2 = (String) next2;
                                            // String input uses String.regionMatches, which is
                                            // case-sensitive and returns false where the candidate
                                            // would run past the end of the text.
                                            if (str2.regionMatches(0, (String) charSequence2, intValue4, str2.length())) {
                                                obj3 = next2;
                                                break;
                                            }
                                        }

                                        String str3 = (String) obj3;
                                        if (str3 != null) {
                                            match = new CardDrawable(Integer.valueOf(intValue4), str3);
                                            break search;
                                        }
                                        // Testing for last before incrementing ends the loop at
                                        // last without stepping the index past it.
                                        if (intValue4 == last) {
                                            break;
                                        }
                                        intValue4++;
                                    }
                                }
                                match = null;
                            } else {
                                // Other CharSequence types use StringUtils.regionMatchesAt, with
                                // the same scan order and the same list precedence.
                                if (intValue4 <= last) {
                                    while (true) {
                                        Iterator it3 = list2.iterator();
                                        Object obj4 = null;

                                        while (it3.hasNext()) {
                                            Object next3 = it3.next();
                                            String str4 = (String) next3;
                                            if (StringUtils.regionMatchesAt(str4, 0, charSequence2, intValue4, str4.length(), false)) {
                                                obj4 = next3;
                                                break;
                                            }
                                        }

                                        String str5 = (String) obj4;
                                        if (str5 != null) {
                                            match = new CardDrawable(Integer.valueOf(intValue4), str5);
                                            break search;
                                        }
                                        if (intValue4 == last) {
                                            break;
                                        }
                                        intValue4++;
                                    }
                                }
                                match = null;
                            }
                        }
                    }
                    // Report the match as its index and the length of the matched string
                    if (match != null) {
                        return new CardDrawable(match.first, Integer.valueOf(((String) match.second).length()));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as InterruptedException from Thread.sleep and await
            // propagate unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from sleeping and waiting without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so the original throwable object is
        // thrown rather than a wrapper; the declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
