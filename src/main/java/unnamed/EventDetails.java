/*
 * A log message with one boolean flag. toBuilder hands the result of copy() to a new
 * EventDetailsBuilder, and setFlag sets the flag on the instance it is given.
 */
package unnamed;

/**
 * Details logged with a billing API call or result.
 */
public final class EventDetails extends LogMessage {
    public boolean flag;

    public final MessageBuilder toBuilder() {
        return new EventDetailsBuilder((EventDetails) copy());
    }

    public static void setFlag(EventDetails details, boolean flag) {
        details.flag = flag;
    }
}
