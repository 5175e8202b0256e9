/*
 * Forwards to its source and casts the result to SignalCollector; any other non-null type fails
 * with ClassCastException.
 */
package unnamed;

// Provides the app signal collector its source builds.
public class AppSignalFactory implements Provider2 {
    public final Provider2 source;

    public AppSignalFactory(Provider2 source) {
        this.source = source;
    }

    @Override
    public SignalCollector get() {
        return (SignalCollector) source.get();
    }
}
