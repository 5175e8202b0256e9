/*
 * Calls its source on every get and casts the result; a value of another type throws
 * ClassCastException.
 */
package unnamed;

// Provides the cached query-info signal source its source builds.
public class QuerySignalFactory implements Provider2 {
    public final Provider2 source;

    public QuerySignalFactory(Provider2 source) {
        this.source = source;
    }

    @Override
    public CachedSignalSource get() {
        return (CachedSignalSource) source.get();
    }
}
