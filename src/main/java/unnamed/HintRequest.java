/*
 * Each start clears the last result, snapshots the generation counter and builds a PlayerAi for
 * the seat on the calling thread. It then asks that AI for a move on a new thread. The answer is
 * posted back with runOnUiThread and kept only if the counter still holds the snapshot.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The engine's move for a seat, worked out off the main thread. The result is delivered on the
 * activity's main thread to the callback of the start that asked for it, unless the request was
 * cancelled (its generation bumped) meanwhile; a failure goes to the error callback.
 */
public final class HintRequest {
    public final PlayActivityBase activity;
    public final GameUiSettings settings;
    public final kotlin.jvm.functions.Function1 onError;
    /**
     * Compared against the value read at start; any change to it in between drops that start's
     * answer.
     */
    public final AtomicLong generation = new AtomicLong();
    // The last finished hint; null while one is being worked out.
    public volatile HintResult result;

    public HintRequest(PlayActivityBase activity, GameUiSettings settings, kotlin.jvm.functions.Function1 onError) {
        this.activity = activity;
        this.settings = settings;
        this.onError = onError;
    }

    /**
     * For auto-play (auto) the seat plays at its own level; a hint for the human uses at least
     * level 3, as the screen's own hints do.
     */
    public final void start(int player, GameState state, boolean auto, kotlin.jvm.functions.Function1 onResult) {
        // Cleared before the thread starts, so readers see null until this start's answer arrives.
        result = null;
        long started = generation.get();
        GameOptions options = state.options;
        // playerTypes is comma-separated, with one entry per seat; player indexes it, and an index
        // past the list throws.
        String playerType = (String) StringSplitter.split(options.playerTypes, new String[]{","}).get(player);
        // A type whose part before "-" is "c" is kept; when auto is false, any other type becomes
        // "3".
        if (!auto && !StringSplitter.substringBefore(playerType, "-").equals("c")) {
            playerType = "3";
        }
        // Built here rather than in the thread, so the options and the seat are read on the
        // caller's thread.
        PlayerAi ai = new PlayerAi(new GameInterface((byte) 2), options, player, playerType);
        new Thread(() -> {
            try {
                HintResult hint = new HintResult(ai.chooseMove(ai.observe(state)), null);
                activity.runOnUiThread(() -> {
                    // An outdated answer is dropped silently: neither result nor onResult is
                    // touched.
                    if (generation.get() == started) {
                        result = hint;
                        onResult.invoke(hint);
                    }
                });
            } catch (RuntimeException e) {
                // Only RuntimeException is caught; it goes to onError on the main thread, and
                // result stays null.
                activity.runOnUiThread(() -> onError.invoke(e));
            }
        }, "HintRequest").start();
    }
}
