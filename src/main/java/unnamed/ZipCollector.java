/*
 * Six final Object references kept in constructor order: logger, zip adapter, config, session,
 * measurement collector and client. Being untyped, they accept any value; the class defines no
 * methods that read them.
 */
package unnamed;

// The ads SDK's collector of the zip signal: what it collects from. No ad is requested, so nothing is collected.
public final class ZipCollector {
    public final Object logger;
    public final Object zipAdapter;
    public final Object config;
    public final Object session;
    public final Object measurementCollector;
    public final Object client;

    public ZipCollector(Object logger, Object zipAdapter, Object config, Object session, Object measurementCollector, Object client) {
        this.logger = logger;
        this.zipAdapter = zipAdapter;
        this.config = config;
        this.session = session;
        this.measurementCollector = measurementCollector;
        this.client = client;
    }
}
