/*
 * Bundles a processor, policy, cache and settings, all set once by the constructor; the class
 * holds no logic of its own.
 */
package unnamed;

// Runs an ads processor's work in order under a policy, keeping results in a cache.
public final class Sequencer {
    public final Processor processor;
    public final SequencerPolicy policy;
    public final Cache cache;
    public final SequencerSettings settings;

    public Sequencer(Processor processor, SequencerPolicy policy, Cache cache, SequencerSettings settings) {
        this.processor = processor;
        this.policy = policy;
        this.cache = cache;
        this.settings = settings;
    }
}
