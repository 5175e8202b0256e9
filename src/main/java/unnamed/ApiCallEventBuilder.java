/*
 * Builder over an ApiCallEvent; all of its behaviour comes from MessageBuilder.
 */
package unnamed;

/**
 * Builder of an API call event.
 */
public final class ApiCallEventBuilder extends MessageBuilder {
    public ApiCallEventBuilder(ApiCallEvent instance) {
        super(instance);
    }
}
