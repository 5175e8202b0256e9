/*
 * Only stores its six collaborators as untyped final fields. It defines no collection method, so
 * constructing it does nothing beyond keeping those references.
 */
package unnamed;

// The ads SDK's collector of the dynamic program signal: what it collects from. No ad is requested, so nothing is collected.
public final class DynamicCollector {
    public final Object context;
    public final Object executor;
    public final Object clientConfig;
    public final Object pathSource;
    public final Object logger;
    public final Object verifier;

    /**
     * The arguments are kept as given, with no null checks.
     */
    public DynamicCollector(Object context, Object executor, Object clientConfig, Object pathSource, Object logger, Object verifier) {
        this.context = context;
        this.executor = executor;
        this.clientConfig = clientConfig;
        this.pathSource = pathSource;
        this.logger = logger;
        this.verifier = verifier;
    }
}
