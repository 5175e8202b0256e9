/*
 * Builder over an ApiResultEvent; all of its behaviour comes from MessageBuilder.
 */
package unnamed;

/**
 * Builder of an API result event.
 */
public final class ApiResultEventBuilder extends MessageBuilder {
    public ApiResultEventBuilder(ApiResultEvent instance) {
        super(instance);
    }
}
