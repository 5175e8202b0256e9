/*
 * Builder wrapper constructed around a message's default instance, which it passes up to
 * BaseWrapper.
 */
package unnamed;

// TimedPayloadMessage's builder: fills a new message through TimedPayloadMessage's setters.
public final class TimedPayloadMessageBuilder extends BaseWrapper {
    public TimedPayloadMessageBuilder(WrapperConfig defaultInstance) {
        super(defaultInstance);
    }
}
