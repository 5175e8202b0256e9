/*
 * A holder that keeps the objects it is built from in one array and does nothing else with them.
 */
package unnamed;

/**
 * The ad SDK's click and impression logger. Ads are not served here, so it is only the type that
 * the ad wiring passes around; nothing is built or sent.
 */
public final class Logger3 {
    public final Object[] parts;

    /**
     * The empty form holds no parts, so any index read on its array fails.
     */
    public Logger3() {
        this.parts = new Object[0];
    }

    // What the signal graph builds the logger from: context, priority, executor, store, zip adapter, clients, sink.
    public Logger3(Object context, Object priority, Object executor, Object marketplace, Object zipAdapter, Object clientFactory, Object eventSink) {
        // The parts are stored in constructor order at indexes 0 to 6, so a reader must use that
        // order.
        this.parts = new Object[] {context, priority, executor, marketplace, zipAdapter, clientFactory, eventSink};
    }
}
