/*
 * Provider whose get builds a new object on each call from a lazily supplied value and a session
 * taken from a ServiceRef. The constructor's argument order picks what is built: (Lazy,
 * ServiceRef) yields a ServiceBundle, and (ServiceRef, Lazy) yields a ServiceWorker.
 */
package unnamed;

public final class MapFactory implements Provider2 {
    public final byte kind;
    public final Lazy firstProvider;
    public final ServiceRef secondProvider;

    public MapFactory(Lazy firstProvider, ServiceRef secondProvider) {
        this.kind = 0;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public MapFactory(ServiceRef secondProvider, Lazy firstProvider) {
        this.kind = 1;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                ServiceConfig config = (ServiceConfig) firstProvider.get();
                Session2 session2 = secondProvider.getSession();
                return new ServiceBundle(config, session2);
            default:
                // Worker builds always use the default priority, which is checked to be non-null
                // before use.
                Priority priority = Priorities.DEFAULT;
                Preconditions2.checkNotNull(priority);
                Session2 session22 = secondProvider.getSession();
                ServiceOptions options = (ServiceOptions) firstProvider.get();
                return new ServiceWorker(priority, session22, (byte) 0);
        }
    }
}
