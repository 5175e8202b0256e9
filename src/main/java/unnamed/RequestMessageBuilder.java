/*
 * Adds nothing to BaseWrapper; its constructor passes the message's default instance to the base
 * class.
 */
package unnamed;

// RequestMessage's builder: fills a new message through RequestMessage's setters.
public final class RequestMessageBuilder extends BaseWrapper {
    public RequestMessageBuilder(WrapperConfig defaultInstance) {
        super(defaultInstance);
    }
}
