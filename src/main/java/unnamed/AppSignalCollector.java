/*
 * Immutable holder of six inputs set once in the constructor. It has no methods, so it only
 * carries them to whoever reads the fields.
 */
package unnamed;

// The ads SDK's collector of the app signal (its three forms differ in the middle three parts): what it collects from. No ad is requested, so nothing is collected.
public final class AppSignalCollector {
    public final Object component;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object cache;
    public final Object clock;

    public AppSignalCollector(Object component, Object first, Object second, Object third, Object cache, Object clock) {
        this.component = component;
        this.first = first;
        this.second = second;
        this.third = third;
        this.cache = cache;
        this.clock = clock;
    }
}
