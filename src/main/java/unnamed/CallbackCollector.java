/*
 * Every source is stored as a plain Object and nothing here reads them, so the types a caller
 * passes go unchecked until some code casts them.
 */
package unnamed;

// The ads SDK's collector of the callback signal: what it collects from. No ad is requested, so nothing is collected.
public final class CallbackCollector {
    public final Object callback;
    public final Object priority;
    public final Object record;
    public final Object context;
    public final Object tokens;
    public final Object logger;

    public CallbackCollector(Object callback, Object priority, Object record, Object context, Object tokens, Object logger) {
        this.callback = callback;
        this.priority = priority;
        this.record = record;
        this.context = context;
        this.tokens = tokens;
        this.logger = logger;
    }
}
