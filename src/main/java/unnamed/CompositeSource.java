/*
 * Chains InfoFactory instances in array order. Both methods scan the same way, so createFor uses
 * the same factory whose isSupported answered true first.
 */
package unnamed;

// Asks its factories in turn: the first that supports a message type describes it.
public final class CompositeSource implements InfoFactory {
    public final InfoFactory[] factories;
    public final byte kind;

    public CompositeSource(InfoFactory[] factories, byte kind) {
        this.factories = factories;
        this.kind = kind;
    }

    @Override
    public final boolean isSupported(Class cls) {
        // With an empty array nothing is supported, and the method returns false.
        for (InfoFactory factory : factories) {
            if (factory.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final TypeInfo createFor(Class cls) {
        for (InfoFactory factory : factories) {
            if (factory.isSupported(cls)) {
                return factory.createFor(cls);
            }
        }
        // Reached when no factory supports the class, for example "No factory is available for
        // message type: x.Msg"; an empty array always ends here.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }
}
