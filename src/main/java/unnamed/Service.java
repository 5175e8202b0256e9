/*
 * An immutable bundle of a context and four collaborators, all set once by the constructor, with
 * no logic of its own.
 */
package unnamed;

import android.content.Context;

// An ads service over its graph, resolver and binder, run on the given executor.
public final class Service {
    public final Context context;
    public final DependencyGraph graph;
    public final Resolver resolver;
    public final Priority priority;
    public final Binder binder;

    public Service(Context context, DependencyGraph graph, Resolver resolver, Priority priority, Binder binder) {
        this.context = context;
        this.graph = graph;
        this.resolver = resolver;
        this.priority = priority;
        this.binder = binder;
    }
}
