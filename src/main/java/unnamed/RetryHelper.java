/*
 * get always returns null. The app, both Lazy sources, config and kind are kept as given and never
 * read here, so nothing is built and no Lazy is forced.
 */
package unnamed;

/**
 * Provides the payments client's logger, built from the app, its providers and its config. The
 * payments client is not served here, so there is no logger to provide.
 */
public final class RetryHelper implements Provider2 {
    public final FieldHolder app;
    public final Lazy source;
    public final Lazy config;
    public final byte kind;

    public RetryHelper(FieldHolder app, Lazy source, Lazy config, byte kind) {
        this.app = app;
        this.source = source;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return null;
    }
}
