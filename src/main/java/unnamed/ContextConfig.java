/*
 * Two mutable fields, both null until whoever builds the module sets them.
 */
package unnamed;

// The context module of one ad request: the app context and the request config.
public final class ContextConfig {
    public android.content.Context context;
    public Session2 requestConfig;
}
