/*
 * Wraps the given context source in a ContextProvider and builds ContextSignalSource objects from
 * the context it gives; get returns a new source on each call.
 */
package unnamed;

// Provides the app's context (through its holder) and the context signal sources.
public class ResolverFactory implements Provider2 {
    public final ContextProvider holder;
    public final byte kind;

    public ResolverFactory(Provider2 contextSource, byte kind) {
        this.holder = new ContextProvider(contextSource);
        this.kind = kind;
    }

    public ContextSignalSource createSource() {
        return new ContextSignalSource(Priorities.ioPriority, holder.get(), kind);
    }

    public ContextSignalSource createAlternateSource() {
        // Same arguments as createSource with the priority and the context swapped, which selects
        // a different ContextSignalSource constructor.
        return new ContextSignalSource(holder.get(), Priorities.ioPriority, kind);
    }

    // The name a service client is made with: the app's package name.
    public String getName() {
        // Reads the context afresh on each call rather than caching the name.
        return holder.get().getPackageName();
    }

    @Override
    public Object get() {
        return createSource();
    }
}
