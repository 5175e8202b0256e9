/*
 * Each analyze call starts its own thread, which rebuilds the recorded tricks card by card in a
 * fresh list and compares the engine's value for the recorded card with the best value offered at
 * that point. The volatile cancelled flag is the only state shared with the calling thread. cancel
 * stops both loops at the next card and suppresses both callbacks. The callbacks run on the worker
 * thread, not the caller's. Cards are removed from the given hands' segments as they are replayed.
 */
package unnamed;

import com.briteren.bridge.ai.BridgeCppWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Engine work of the play analysis, run off the main thread. Kind 3, the only one used, is the
 * optimal-play difference search (ProfileHolder's replay).
 */
public final class BridgeTask {
    public final byte kind;
    private volatile boolean cancelled;

    public BridgeTask(byte kind) {
        this.kind = kind;
    }

    /**
     * Replays the recorded tricks from the deal and, before each recorded card, asks the engine
     * what every legal card is worth: a card worth fewer tricks than the best one differs from
     * optimal play. The callback gets the differences in play order, unless the task was
     * cancelled first.
     */
    public final void analyze(PathList hands, List<Trick> tricks, PicksCallback callback) {
        new Thread(() -> {
            ArrayList<HandPick> picks = new ArrayList<>();
            try {
                BridgeCppWrapper engine = new BridgeCppWrapper();
                ArrayList<Trick> played = new ArrayList<>();
                for (int trickIndex = 0; trickIndex < tricks.size() && !cancelled; trickIndex++) {
                    Trick recorded = tricks.get(trickIndex);
                    // A fresh trick with the recorded leader, trump and direction but no cards
                    // yet, so the engine sees only the cards played before the current one.
                    Trick trick = new Trick(recorded.numPlayers, recorded.leader, recorded.trump, recorded.clockwise, false);
                    played.add(trick);
                    for (int cardIndex = 0; cardIndex < recorded.cards.size() && !cancelled; cardIndex++) {
                        Card card = recorded.cards.get(cardIndex);
                        // MIN_VALUE means "not seen": chosen keeps it when the recorded card is
                        // not among the engine's options.
                        int best = Integer.MIN_VALUE;
                        int chosen = Integer.MIN_VALUE;
                        for (CardToken option : engine.evaluatePlays(hands, played)) {
                            int value = Integer.parseInt(option.label);
                            best = Math.max(best, value);
                            // This is an identity comparison, so the engine must hand back the
                            // same Card object as the recording. Example: the options are worth 3,
                            // 2 and 2, and the recorded card is one worth 2. Then best is 3 and
                            // chosen is 2, so (trickIndex, cardIndex) is added.
                            if (option.card == card) {
                                chosen = value;
                            }
                        }
                        // A card the engine did not list (none listed, or not legal) is no difference.
                        if (chosen != Integer.MIN_VALUE && chosen < best) {
                            picks.add(new HandPick(trickIndex, cardIndex));
                        }
                        // nextPlayer is read before addCard, so the card leaves the hand of the
                        // player who played it.
                        hands.getSegment(trick.nextPlayer()).remove(card);
                        trick.addCard(card);
                    }
                }
            } catch (RuntimeException e) {
                if (!cancelled) {
                    callback.onFailure(e);
                }
                return;
            }
            // A cancel that arrives after the loops finish still drops the result.
            if (!cancelled) {
                callback.onResult(picks);
            }
        }, "optimal-play-difference").start();
    }

    public final void cancel() {
        cancelled = true;
    }
}
