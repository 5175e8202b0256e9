/*
 * A logged message carrying one API call result's details, which start as an empty EventDetails.
 * toBuilder gives a new builder the result of copy().
 */
package unnamed;

/**
 * The result of a billing API call as logged.
 */
public final class ApiResultEvent extends LogMessage {
    public EventDetails details = new EventDetails();

    public final EventDetails getDetails() {
        return details;
    }

    public final MessageBuilder toBuilder() {
        return new ApiResultEventBuilder((ApiResultEvent) copy());
    }

    public static void setDetails(ApiResultEvent event, EventDetails details) {
        event.details = details;
    }
}
