/*
 * Holds the seven objects it is built with as final references typed Object, in constructor order;
 * nothing in this class reads them, so it keeps state only and has no behaviour of its own.
 */
package unnamed;

// The ads SDK's collector of the network signal: what it collects from. No ad is requested, so nothing is collected.
public final class NetworkCollector {
    public final Object context;
    public final Object executor;
    public final Object component;
    public final Object componentValue;
    public final Object network;
    public final Object runtimeInfo;
    public final Object configHolder;

    public NetworkCollector(Object context, Object executor, Object component, Object componentValue, Object network, Object runtimeInfo, Object configHolder) {
        this.context = context;
        this.executor = executor;
        this.component = component;
        this.componentValue = componentValue;
        this.network = network;
        this.runtimeInfo = runtimeInfo;
        this.configHolder = configHolder;
    }
}
