/*
 * An immutable bundle of the six untyped collaborators a content-signal collector needs. It only
 * stores them and adds no behavior.
 */
package unnamed;

// The ads SDK's collector of the content signal: what it collects from. No ad is requested, so nothing is collected.
public final class ContentCollector {
    public final Object content;
    public final Object owner;
    public final Object policy;
    public final Object logger;
    public final Object uiThreadExecutor;
    public final Object clientConfig;

    public ContentCollector(Object content, Object owner, Object policy, Object logger, Object uiThreadExecutor, Object clientConfig) {
        this.content = content;
        this.owner = owner;
        this.policy = policy;
        this.logger = logger;
        this.uiThreadExecutor = uiThreadExecutor;
        this.clientConfig = clientConfig;
    }
}
