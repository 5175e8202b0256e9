/*
 * An immutable pair of an executor service and a kind byte, with no logic of its own.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

// How an ads sequencer runs its work: on the fallback executor; the kind picks the policy.
public final class SequencerPolicy {
    public final ExecutorService fallbackExecutor;
    public final byte kind;

    public SequencerPolicy(ExecutorService fallbackExecutor, byte kind) {
        this.fallbackExecutor = fallbackExecutor;
        this.kind = kind;
    }
}
