/*
 * A logged message carrying one API call's details, which start as an empty EventDetails.
 * toBuilder gives a new builder the result of copy().
 */
package unnamed;

/**
 * A billing API call as logged.
 */
public final class ApiCallEvent extends LogMessage {
    public EventDetails details = new EventDetails();

    public final EventDetails getDetails() {
        return details;
    }

    public final MessageBuilder toBuilder() {
        return new ApiCallEventBuilder((ApiCallEvent) copy());
    }

    public static void setDetails(ApiCallEvent event, EventDetails details) {
        event.details = details;
    }
}
