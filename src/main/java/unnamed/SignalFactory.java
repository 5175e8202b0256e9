/*
 * Each get goes to createCollector, which asks the source and casts the result to SignalCollector.
 * A value of any other type throws ClassCastException.
 */
package unnamed;

// Provides the signal collector its source builds.
public class SignalFactory implements Provider2 {
    public final Provider2 source;

    public SignalFactory(Provider2 source) {
        this.source = source;
    }

    public SignalCollector createCollector() {
        return (SignalCollector) source.get();
    }

    @Override
    public Object get() {
        return createCollector();
    }
}
