/*
 * Module object of the ads graph, holding a source and a kind byte; the no-argument form sets null
 * and 0.
 */
package unnamed;

// A module object of the ads component graph (DependencyGraph's tracker module).
public final class TrackerContext {
    public final Object source;
    public final byte kind;

    public TrackerContext() {
        this(null, (byte) 0);
    }

    public TrackerContext(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }
}
