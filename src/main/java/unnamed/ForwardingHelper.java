/*
 * Adds nothing to MessageBuilder3; its constructor only passes the default instance up.
 */
package unnamed;

public final class ForwardingHelper extends MessageBuilder3 {
    public ForwardingHelper(DefaultInstance defaultInstance) {
        super(defaultInstance);
    }
}
