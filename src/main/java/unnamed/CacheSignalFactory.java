/*
 * Casts whatever the source gives, so a source that produces another type fails with
 * ClassCastException on get.
 */
package unnamed;

// Provides the cached signal source its source builds.
public class CacheSignalFactory implements Provider2 {
    public final Provider2 source;

    public CacheSignalFactory(Provider2 source) {
        this.source = source;
    }

    @Override
    public CachedSignalSource get() {
        return (CachedSignalSource) source.get();
    }
}
