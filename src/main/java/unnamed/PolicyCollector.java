/*
 * Holds the eight dependencies the policy signal is collected from, each kept exactly as passed
 * and typed only as Object.
 */
package unnamed;

// The ads SDK's collector of the policy signal: what it collects from. No ad is requested, so nothing is collected.
public final class PolicyCollector {
    public final Object policy;
    public final Object registry;
    public final Object cipherProvider;
    public final Object logger;
    public final Object parts;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Stores every argument as given, with no null check, in the same order as the parameters.
     */
    public PolicyCollector(Object policy, Object registry, Object cipherProvider, Object logger, Object parts, Object primary, Object secondary, Object tertiary) {
        this.policy = policy;
        this.registry = registry;
        this.cipherProvider = cipherProvider;
        this.logger = logger;
        this.parts = parts;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
