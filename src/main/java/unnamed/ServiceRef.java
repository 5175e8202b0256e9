/*
 * An ads-graph entry over one source: get hands on the source, unwrapped through ItemSet.get when
 * it is an ItemSet, and both session methods make sessions.
 */
package unnamed;

// An entry of the ads graph over a source; kind tells its entries apart.
public final class ServiceRef implements Provider2 {
    public final Object source;
    public final byte kind;
    /**
     * Each ref builds its own AdsModule.
     */
    public final AdsModule holder = new AdsModule();

    public ServiceRef(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    // The SDK object this entry built is not bundled: it hands on its source's value.
    @Override
    public Object get() {
        return source instanceof ItemSet ? ((ItemSet) source).get() : source;
    }

    // No ads service runs here, so each client gets a fresh session.
    public Session2 getSession() {
        return new Session2();
    }

    /**
     * Same as getSession: a new Session2 on each call.
     */
    public Session2 createSession() {
        return new Session2();
    }
}
