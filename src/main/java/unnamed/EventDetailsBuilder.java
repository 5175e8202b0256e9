/*
 * Passes the instance to MessageBuilder and adds nothing of its own.
 */
package unnamed;

/**
 * Builder of event details.
 */
public final class EventDetailsBuilder extends MessageBuilder {
    public EventDetailsBuilder(EventDetails instance) {
        super(instance);
    }
}
