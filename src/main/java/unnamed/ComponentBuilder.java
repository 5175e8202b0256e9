/*
 * The core and kind are fixed at construction. The context and listener modules are open fields
 * that stay null until set.
 */
package unnamed;

// The builder of one ad request's component over the SDK's core: its context and listener modules.
public final class ComponentBuilder {
    public final Object core;
    public final byte kind;
    public ScoresBinding contextModule;
    public ListenerSet listenerModule;

    public ComponentBuilder(Object core, byte kind) {
        this.core = core;
        this.kind = kind;
    }
}
