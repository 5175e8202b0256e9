/*
 * Caches trick counts under a text key built from deal and contract; a pair already cached is
 * answered at once, and any other pair starts a new worker thread.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

// The tricks each side takes when a contract is played on a deal, worked out by the engine off the
// main thread; each answer is kept so the score screens ask once per deal and contract.
public final class TaskRing {
    public final HashMap<String, List<Integer>> counts = new HashMap<>();

    /**
     * The key is both objects' toString joined by a semicolon, so two pairs with equal text share
     * one entry.
     */
    public static String key(PathList deal, Contract contract) {
        return deal + ";" + contract;
    }

    public final void submit(PathList deal, Contract contract, Runnable onDone) {
        // A cached pair runs onDone right away on the caller's thread; an uncached one starts a
        // new thread on every call, so two calls made before the answer lands start two threads.
        if (counts.containsKey(key(deal, contract))) {
            onDone.run();
            return;
        }
        new Thread(new TaskRunnable(deal, contract, this, onDone, (byte) 3)).start();
    }

    /**
     * Does exactly what submit does.
     */
    public final void schedule(PathList deal, Contract contract, Runnable onDone) {
        submit(deal, contract, onDone);
    }
}
