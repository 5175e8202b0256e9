/*
 * Hands SessionInfo's default instance to BaseWrapper; all building goes through the base class.
 */
package unnamed;

// SessionInfo's builder: fills a new message through SessionInfo's setters.
public final class SessionInfoBuilder extends BaseWrapper {
    public SessionInfoBuilder(WrapperConfig defaultInstance) {
        super(defaultInstance);
    }
}
