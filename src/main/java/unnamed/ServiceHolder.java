/*
 * An ads-graph entry that yields a RequestInfo, taken straight from its dependency or from that
 * dependency's own get when it is a Provider2.
 */
package unnamed;

// Provides the ads request info its dependency holds; kind tells its entries apart.
public class ServiceHolder implements Provider2 {
    public final Object dependency;
    public final byte kind;

    public ServiceHolder(Object dependency, byte kind) {
        this.dependency = dependency;
        this.kind = kind;
    }

    // The service component the signal collectors read; the SDK's is not bundled.
    public final SignalComponent component = new SignalComponent();

    // No ads service runs here, so each collector gets a fresh session.
    public Session2 getSession() {
        // Each call returns a new Session2, so two callers never share one.
        return new Session2();
    }

    @Override
    public RequestInfo get() {
        // The cast throws ClassCastException if the value is not a RequestInfo; a null dependency
        // gives null.
        return (RequestInfo) (dependency instanceof Provider2 ? ((Provider2) dependency).get() : dependency);
    }
}
