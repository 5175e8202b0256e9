package unnamed;

// Holds a stored value (StoredValue had no other form; its users store several types), or is an ads graph entry.
public final class ValueHolder implements Provider2 {
    public final Object value;
    // As an entry of the ads SDK's graph: its dependency and kind.
    public Object source;
    public byte kind;

    public ValueHolder(Object storedValue) {
        this.value = storedValue;
    }

    // As AppComponent's entry over a provider source and the consent provider.
    public ValueHolder(Object source, Object consent) {
        this.value = null;
        this.source = source;
        this.consent = consent;
    }

    public Object consent;

    // As an ads entry over two dependencies (e.g. a listener and its reporter), with its kind.
    public ValueHolder(Object source, Object consent, byte kind) {
        this(source, consent);
        this.kind = kind;
    }

    public ValueHolder(Object source, byte kind) {
        this.value = null;
        this.source = source;
        this.kind = kind;
    }

    // The SDK object an ads entry built is not bundled: it hands on its dependency's value.
    @Override
    public Object get() {
        return source instanceof ItemSet ? ((ItemSet) source).get() : source;
    }
}
