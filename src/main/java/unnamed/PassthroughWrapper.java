/*
 * Adds no behavior; it only hands the message to BaseMessageWrapper's constructor.
 */
package unnamed;

public final class PassthroughWrapper extends BaseMessageWrapper {
    public PassthroughWrapper(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
