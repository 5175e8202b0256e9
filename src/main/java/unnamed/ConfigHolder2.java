package unnamed;

public final class ConfigHolder2 {
    public final LongPair service;

    public ConfigHolder2(LongPair service) {
        this.service = service;
    }
}
