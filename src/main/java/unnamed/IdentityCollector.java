/*
 * Keeps six constructor arguments in final fields typed Object, so nothing about their types is
 * checked at compile time. Argument order alone ties each value to its field.
 */
package unnamed;

// The ads SDK's collector of the ad identity signal: what it collects from. No ad is requested, so nothing is collected.
public final class IdentityCollector {
    public final Object identity;
    public final Object config;
    public final Object timingOwner;
    public final Object storage;
    public final Object executor;
    public final Object logger;

    public IdentityCollector(Object identity, Object config, Object timingOwner, Object storage, Object executor, Object logger) {
        this.identity = identity;
        this.config = config;
        this.timingOwner = timingOwner;
        this.storage = storage;
        this.executor = executor;
        this.logger = logger;
    }
}
