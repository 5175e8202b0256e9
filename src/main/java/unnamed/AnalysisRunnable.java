/*
 * Runs one of two deferred jobs, chosen by the constructor used, and each job ends by running the
 * stored callback. The DealSession constructor sets mode 0. That job wraps the deal description,
 * contract and auction into a ContractSnapshot, records it on the session and in a shared two-slot
 * history, and runs the callback on the calling thread. The ResultHolder constructor sets mode 1.
 * That job sends a semicolon-joined query to a BridgeCppWrapper, parses the reply by game type
 * into a RoundScore, stores it on the holder and posts the callback to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.briteren.bridge.ai.BridgeCppWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class AnalysisRunnable implements Runnable
{
    /**
     * 0 selects the snapshot path in run and 1 selects the engine query path; the two constructors
     * are the only places that set it.
     */
    public final byte mode;
    public final Object source;
    public final Serializable extra;
    public final PathList config;
    public final List items;
    public final Runnable callback;

    public AnalysisRunnable(
            ResultHolder source, ConfigEntry2 rubber, PathList cutoff,
            ArrayList bids, Runnable callback)
    {
        this.mode = 1;
        this.source = source;
        this.extra = rubber;
        this.config = cutoff;
        this.items = bids;
        this.callback = callback;
    }

    public AnalysisRunnable(
            DealSession session, PathList dealDesc, Contract contract,
            List auction, Runnable callback)
    {
        this.mode = 0;
        this.source = session;
        this.config = dealDesc;
        this.extra = contract;
        this.items = auction;
        this.callback = callback;
    }

    @Override
    public final void run()
    {
        Runnable runnable;
        List list;
        PathList pathList;

        byte b = this.mode;
        runnable = this.callback;
        list = this.items;
        pathList = this.config;
        Serializable bridgeOperations = this.extra;
        Object dealSession = this.source;

        switch (b)
        {
            case 0:
            {
                // Store the snapshot and advance the two-slot history
                DealSession session = (DealSession) dealSession;
                ContractSnapshot hand = new ContractSnapshot(pathList, (Contract)bridgeOperations, list);
                session.snapshot = hand;
                DealSession.history[DealSession.historyIndex] = hand;
                // Worked example: index 0 becomes 1 and index 1 becomes 0, so each new snapshot
                // overwrites the older of the last two.
                DealSession.historyIndex = (DealSession.historyIndex + 1) % 2;
                // Cleared before the callback runs, so the callback sees the session as no longer
                // running.
                session.running = false;
                runnable.run();
                return;
            }
            default:
            {
                ResultHolder resultHolder;
                RoundScore dealResult = null;
                ArrayList arrayList;
                BridgeCppWrapper cardHolder;
                DealMode boolValue;


                resultHolder = (ResultHolder) dealSession;
                ConfigEntry2 key = (ConfigEntry2) bridgeOperations;
                arrayList = (ArrayList) list;

                BridgeGameConfig cfg = new BridgeGameConfig(GameVariation.DUPLICATE);

                cardHolder = new BridgeCppWrapper(cfg);
                Bid.Companion.getClass();

                String strings = CollectionUtils.joinToString(arrayList, " ", null, null, null, 62);
                // The query is the key, the path list and the space-joined items, in that order
                // and separated by semicolons; each part comes from its string form.
                String result = cardHolder.query(key + ";" + pathList + ";" + strings);

                // The parse format follows the wrapper's configured game type; with the DUPLICATE
                // config built above, the DuplicateResult branch is taken.
                switch ((boolValue = ((BridgeGameConfig)cardHolder.getConfig()).gameType))
                {
                    case RUBBER:
                    case CHICAGO_RUBBER:
                        dealResult = new RubberResult(result);
                        break;
                    case DUPLICATE:
                    case PLAY_PRACTICE:
                    case CHICAGO_DUPLICATE:
                        dealResult = new DuplicateResult(result);
                        break;
                    default:
                    {
                        // Any other game type produces no result: the holder is left unchanged and
                        // the callback is never run.
                        Assertions.unreachable();
                        return;
                    }
                }

                resultHolder.result = dealResult;
                // Unlike mode 0, the callback is posted to the main thread's queue rather than run
                // here, and the result is stored before posting so it is already set when the
                // callback runs.
                new Handler(Looper.getMainLooper()).post(runnable);
            }
        }
    }
}
