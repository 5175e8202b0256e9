package unnamed;

public final class ConfigHolder2 implements Provider2 {
    public final LongPair service;
    // As an entry of the ads SDK's graph: its dependency and kind.
    public Object source;
    // The writer the app signal is handed; null when none is set.
    public Writer2 writer;
    public byte kind;

    public ConfigHolder2(LongPair service) {
        this.service = service;
    }

    public ConfigHolder2(Object source, byte kind) {
        this.service = null;
        this.source = source;
        this.kind = kind;
    }

    // The SDK object an ads entry built is not bundled: it hands on its dependency's value.
    @Override
    public Object get() {
        return source instanceof ItemSet ? ((ItemSet) source).get() : source;
    }
}
